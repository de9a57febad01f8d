/*
 * Merges collections into an insertion-ordered set and filters scope lists down to the non-null
 * scopes other than ScopeDescriptor.Empty.
 */
package app.collections

import app.address3.DalroTorUiState
import scope.descriptor.ScopeDescriptor

object CollectionUtils {
    fun <T> concat(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
        return when {
            // An empty second collection returns collection1 as given, even when it is null.
            collection.isEmpty() -> collection1
            collection1 == null -> collection
            // A LinkedHashSet is extended in place, so the caller's set changes; any other
            // collection is copied first, which also drops duplicates: [a, b, a] plus [c] gives
            // {a, b, c}.
            collection1 is LinkedHashSet<T> -> {
                collection1.addAll(collection)
                collection1
            }
            else -> {
                val newCollection = LinkedHashSet(collection1)
                newCollection.addAll(collection)
                newCollection
            }
        }
    }

    /**
     * null と ScopeDescriptor.Empty を除いたスコープを、新たに生成したリストにまとめて返す。
     * @param scopes filter対象のScopeDescriptorオブジェクトのリスト
     * @return フィルタリングしたリスト
     */
    fun listOfNonEmptyScopes(scopes: Iterable<ScopeDescriptor?>) = DalroTorUiState().apply {
        for (u in scopes) if (u != null && u !== ScopeDescriptor.Empty) add(u)
    }
}
