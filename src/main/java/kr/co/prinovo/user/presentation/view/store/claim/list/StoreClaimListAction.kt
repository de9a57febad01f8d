/*
 * Closed set of claim-list screen events: two payload-free signals and three navigation requests,
 * each carrying the claim or display id to open.
 */
package kr.co.prinovo.user.presentation.view.store.claim.list

sealed interface StoreClaimListAction {
    data object SuccessAddToCart : StoreClaimListAction
    data object ScrollToTop : StoreClaimListAction
    data class MoveToStoreExchangeDetail(
        val claimId: Long
    ) : StoreClaimListAction
    data class MoveToStoreReturnDetail(
        val claimId: Long
    ) : StoreClaimListAction
    data class MoveToStoreDisplayDetail(
        val displayId: Long
    ) : StoreClaimListAction
}
