package product.option

/**
 * One value of an option group; defaults mean in stock. priceDifferent is the price over the main
 * combination, null when there is none.
 */
data class OptionVariation(
    val name: String = "",
    val isSoldOut: Boolean = false,
    val stock: Long = 1,
    val priceDifferent: Int? = null,
    val showWarningStock: Boolean = false,
)
