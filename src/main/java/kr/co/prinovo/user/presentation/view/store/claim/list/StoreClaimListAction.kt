package kr.co.prinovo.user.presentation.view.store.claim.list

/**
 * Exchange and return screens take a claimId, while product detail takes a displayId.
 */
sealed interface StoreClaimListAction {
    data object SuccessAddToCart : StoreClaimListAction
    data object ScrollToTop : StoreClaimListAction
    data class MoveToStoreExchangeDetailScreen(
        val claimId: Long
    ) : StoreClaimListAction
    data class MoveToStoreReturnDetailScreen(
        val claimId: Long
    ) : StoreClaimListAction
    data class MoveToStoreDisplayDetailScreen(
        val displayId: Long
    ) : StoreClaimListAction
}
