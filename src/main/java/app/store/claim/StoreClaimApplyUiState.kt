/*
 * Groups the notices, reason and address sections of the claim apply screen, each starting from
 * its own defaults.
 */
package app.store.claim

import kr.co.prinovo.user.presentation.view.store.claim.ClaimRequestReasonData

data class StoreClaimApplyUiState(
    val claimRequestNotices: ClaimRequestNotices = ClaimRequestNotices(),
    val claimRequestReasonData: ClaimRequestReasonData = ClaimRequestReasonData(),
    val claimRequestAddressData: ClaimRequestAddressData = ClaimRequestAddressData()
)
