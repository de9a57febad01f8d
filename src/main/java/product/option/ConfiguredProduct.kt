/*
 * One configured product line; count defaults to 1, with delete enabled and minus disabled.
 */
package product.option

data class ConfiguredProduct(
    val id: Long = 0,
    val summary: String = "",
    val isExtra: Boolean = false,
    val price: Int = 0,
    val count: Int = 1,
    val maxQuantity: Int = 0,
    val deleteEnabled: Boolean = true,
    val minusEnabled: Boolean = false,
)
