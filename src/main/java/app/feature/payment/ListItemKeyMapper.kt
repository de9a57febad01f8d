/*
 * Turns an index into mapper(items[index]); an out-of-range index throws.
 */
package app.feature.payment

class ListItemKeyMapper<T>(
    private val mapper: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
