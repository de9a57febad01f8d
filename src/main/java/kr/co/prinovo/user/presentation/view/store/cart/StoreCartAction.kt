package kr.co.prinovo.user.presentation.view.store.cart

import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse

sealed interface StoreCartAction {
    /**
     * Data-class equality includes the lambda, so two dialogs built with separately created
     * callbacks never compare equal.
     */
    data class ShowPurchaseConfirmDialog(
        val title: String?,
        val content: String?,
        val onPositiveClick: () -> Unit,
    ) : StoreCartAction

    data class ShowSnackbar(val message: String) : StoreCartAction

    /**
     * The price is non-null here, unlike in StoreCartState.
     */
    data class ShowPriceDetailDialog(
        val price: StoreCartPriceResponse,
        val discountGuide: String,
    ) : StoreCartAction

    data object ShowDeleteConfirmation : StoreCartAction

    data object DeleteSuccess : StoreCartAction

    data class NavigateToDisplay(val displayId: Long) : StoreCartAction

    data class NavigateToPay(val groupStorageIds: List<Long>) : StoreCartAction
}
