/*
 * Toggles an id in the id set stored under a key of an immutable map and returns a new map.
 * FavoriteEditor.edit simply forwards to the extension.
 */
package store

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

// Adds the display to the store's set, or removes it (and an emptied store) when already present
fun ImmutableMap<Long, Set<Long>>.edit(
    storeId: Long,
    displayId: Long,
): ImmutableMap<Long, Set<Long>> =
    HashMap<Long, Set<Long>>()
        .apply {
            // Copying into a fresh HashMap leaves the receiver unchanged, so callers keep their
            // previous map.
            putAll(this@edit)
        }.apply {
            val displays = get(key = storeId)

            when {
                displays == null -> put(storeId, setOf(displayId))
                displayId !in displays -> put(key = storeId, value = displays + displayId)
                displayId in displays -> {
                    put(key = storeId, value = displays - displayId)

                    // Dropping an emptied set keeps the map free of empty entries; for example,
                    // {1=[5]} edited with (1, 5) gives {}.
                    when (get(key = storeId)) {
                        null, emptySet<Long>() -> remove(storeId)
                    }
                }
            }
        }.toImmutableMap()

object FavoriteEditor {
    fun edit(cart: ImmutableMap<Long, Set<Long>>, key: Long, elem: Long) = cart.edit(key, elem)
}
