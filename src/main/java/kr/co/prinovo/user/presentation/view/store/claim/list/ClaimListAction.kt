/*
 * Defines the inputs the claim list view model reduces: requesting the next page or a refresh,
 * appending a fetched page of claims, adding an item to the cart, and taps that open product,
 * return or exchange details.
 */
package kr.co.prinovo.user.presentation.view.store.claim.list

import kr.co.prinovo.user.network.model.store.claim.Claim

sealed interface ClaimListAction {
    data object FetchStoreClaimList : ClaimListAction
    data object RefreshClaimList : ClaimListAction
    data class AddStoreClaimList(
        val storeClaimList: List<Claim>,
    ) : ClaimListAction
    data class AddToCart(
        val displayId: Long,
        val itemId: Long,
    ) : ClaimListAction
    data class ClickDisplayThumbnail(
        val displayId: Long,
    ) : ClaimListAction
    data class ClickReturnDetail(
        val claimId: Long,
    ) : ClaimListAction
    data class ClickExchangeDetail(
        val claimId: Long,
    ) : ClaimListAction
}
