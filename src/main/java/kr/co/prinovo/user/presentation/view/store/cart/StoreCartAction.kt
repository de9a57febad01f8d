/*
 * Lists the one-shot events the cart screen can emit: dialogs, a snackbar, a delete result, and
 * navigation to a display or to payment.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse

sealed interface StoreCartAction {
    data class ShowPurchaseConfirmDialogAction(
        val title: String?,
        val content: String?,
        val onPositiveClick: () -> Unit,
    ) : StoreCartAction

    data class ShowSnackbarAction(val message: String) : StoreCartAction

    data class ShowPriceDetailDialogAction(
        val price: StoreCartPriceResponse,
        val discountGuide: String,
    ) : StoreCartAction

    data object ShowDeleteConfirmationAction : StoreCartAction

    data object DeleteSuccess : StoreCartAction

    data class NavigateToDisplayAction(val displayId: Long) : StoreCartAction

    /**
     * Carries the group storage ids to hand to the payment screen.
     */
    data class NavigateToPayAction(val groupStorageIds: List<Long>) : StoreCartAction
}
