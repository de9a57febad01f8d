package app.storedetail

import product.option.ConfiguredProduct

/**
 * Events the screen acts on after a cart request.
 */
sealed interface CartEvent {
    data class ShowSnackbar(val message: String) : CartEvent

    data object Dismiss : CartEvent

    // 장바구니 추가 성공 시 발사되는 이벤트
    data object SuccessAddToCart : CartEvent

    // 장바구니 추가 실패 시 발사되는 이벤트
    data class ShowErrorOfAddToCart(
        val errorMessage: String,
    ) : CartEvent

    /**
     * The UI gets the callback so it can offer a direct purchase instead.
     */
    data class ShowErrorCartAddNotAllowed(
        val errorMessage: String,
        val onDirectPurchaseClick: () -> Unit,
    ) : CartEvent

    data class SaveConfiguredProduct(
        val configuredProductList: List<ConfiguredProduct>,
    ) : CartEvent

    data class MoveToPayScreen(
        val groupStorageId: Long,
    ) : CartEvent
}
