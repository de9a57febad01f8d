/*
 * Holds one group of cart items, with selection, purchase and edit flags and two immutable lists
 * of item rows.
 */
package store.cart

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class StoreCartGroupStorage(
    val id: Long = 0L,
    val displayId: Long = 0L,
    val isSelected: Boolean = false,
    val thumbnailUrl: String = "",
    val options: ImmutableList<StoreCartStorage> = persistentListOf(),
    val extraOptions: ImmutableList<StoreCartStorage> = persistentListOf(),
    val isDisabled: Boolean = false,
    val purchaseEnabled: Boolean = true,
    val editEnabled: Boolean = true,
)
