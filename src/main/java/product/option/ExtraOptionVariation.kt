/*
 * One extra option choice; by default it has stock 1, is not sold out and shows no stock warning.
 */
package product.option

data class ExtraOptionVariation(
    val id: Long = 0,
    val name: String = "",
    val isSoldOut: Boolean = false,
    val stock: Long = 1,
    val price: Int = 0,
    val maxQuantity: Int = 0,
    val showWarningStock: Boolean = false,
)
