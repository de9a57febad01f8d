/*
 * The top-level claim view, with claimedAt already formatted as "yyyy.M.d".
 */
package claim.ui

import kotlinx.collections.immutable.ImmutableList

data class ClaimUi(
    val claimCode: String,
    val claimedAt: String,
    val displays: ImmutableList<StoreClaimDisplayUi>,
)
