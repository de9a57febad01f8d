/*
 * Holds one extra item of a store claim as Gson reads it from JSON: its status text, colour and
 * optional description, its name, description, price and image, and optional return and exchange
 * statuses.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.ClaimStatus

data class StoreClaimExtraItemCompositionResponse(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("statusText") val statusText: String,
    @field:SerializedName("statusTextColor") val statusTextColor: String,
    @field:SerializedName("statusDescription") val statusDescription: String?,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("price") val price: Int,
    @field:SerializedName("imageUrl") val imageUrl: String,
    @field:SerializedName("returnStatus") val returnStatus: ClaimStatus?,
    @field:SerializedName("exchangeStatus") val exchangeStatus: ClaimStatus?,
)
