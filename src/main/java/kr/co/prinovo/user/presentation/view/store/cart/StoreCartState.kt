/*
 * Holds the cart screen's data: a select-all flag, stored groups, optional price, edit dialog
 * state and discount text, defaulting to an empty, unselected cart with no price.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse
import store.cart.StoreCartGroupStorage

data class StoreCartState(
    val isAllSelected: Boolean = false,
    val groupStorages: ImmutableList<StoreCartGroupStorage> = persistentListOf(),
    val price: StoreCartPriceResponse? = null,
    val editDialogState: CartDialogEvent = CartDialogEvent.Dismiss,
    val discountGuide: String = "",
)
