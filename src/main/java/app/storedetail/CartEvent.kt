/*
 * Cart outcomes form a sealed set, so a when over CartEvent can cover every case without an else
 * branch.
 */
package app.storedetail

import product.option.ConfiguredProduct

sealed interface CartEvent {
    data class ShowSnackbarEvent(val message: String) : CartEvent

    data object DismissEvent : CartEvent

    // 장바구니 추가 성공 시 발사되는 이벤트
    data object SuccessAddToCartEvent : CartEvent

    // 장바구니 추가 실패 시 발사되는 이벤트
    data class ShowErrorOfAddToCartEvent(
        val errorMessage: String,
    ) : CartEvent

    /**
     * Carries a callback so the handler can offer direct purchase when adding to the cart is
     * refused.
     */
    data class ShowErrorCartAddNotAllowedEvent(
        val errorMessage: String,
        val onDirectPurchaseClick: () -> Unit,
    ) : CartEvent

    data class SaveConfiguredProductEvent(
        val configuredProductList: List<ConfiguredProduct>,
    ) : CartEvent

    data class MoveToPayEvent(
        val groupStorageId: Long,
    ) : CartEvent
}
