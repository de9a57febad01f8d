/*
 * A claim as Gson reads it, with its claim time kept as a raw string.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

data class Claim(
    @SerializedName("claimCode")
    val claimCode: String,
    @SerializedName("claimedAt")
    val claimedAt: String,
    @SerializedName("displays")
    val displays: List<StoreClaimDisplay>
)
