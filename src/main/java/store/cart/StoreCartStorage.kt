/*
 * Holds one cart item row: ids, texts, prices and a disabled flag.
 */
package store.cart

data class StoreCartStorage(
    val id: Long = 0L,
    val packageId: Long = 0L,
    val statusText: String? = null,
    val name: String = "",
    val desc: String = "",
    val price: Int = 0,
    val originalPrice: Int? = null,
    val isDisable: Boolean = false,
)
