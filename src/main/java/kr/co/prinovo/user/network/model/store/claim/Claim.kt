package kr.co.prinovo.user.network.model.store.claim

import X6.c_2

/**
 * claimedAt is kept as a String rather than parsed into a date type.
 */
data class Claim(
    @c_2("claimCode")
    val claimCode: String,
    @c_2("claimedAt")
    val claimedAt: String,
    @c_2("displays")
    val displays: List<StoreClaimDisplay>
)
