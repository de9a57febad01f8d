/*
 * Gson model of a claim check reply: an optional message plus the order item composition ids.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class StoreClaimCheckResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("orderItemCompositionIds") val orderItemCompositionIds: List<Long>,
)
