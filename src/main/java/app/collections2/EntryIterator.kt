/*
 * Walks a flat table holding each key followed by its value, returning one entry per pair.
 */
package app.collections2

import counter.Assertions

class EntryIterator(private val parentIterator: ParentIterator) : AbstractEntryIterator() {
    override fun next(): MutableMap.MutableEntry<Any, Any> {
        Assertions.assert(hasNextKey())
        setIndex(index() + 2)
        return MapEntry(parentIterator, table()[index() - 2], table()[index() - 1])
    }
}
