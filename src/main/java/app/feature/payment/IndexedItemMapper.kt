package app.feature.payment

// Applies the mapper to the item at the given list index.
class IndexedItemMapper<T>(
    private val mapper: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * items[index] throws IndexOutOfBoundsException for an index outside the list.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
