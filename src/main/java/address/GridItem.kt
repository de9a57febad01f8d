package address

/**
 * data class
 *
 * @property imgRes
 * @property title
 * @property isChecked
 * @property type
 * @property count
 * @property isAlpha
 */
data class GridItem(
        val imgRes: Int, val title: String, var isChecked: Boolean = false,
        val type: GridItemType? = null, val count: Int = 0, var isAlpha: Boolean = false
)
