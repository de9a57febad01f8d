/*
 * Holds one option item of a store claim as Gson reads it from JSON. It has the same fields as the
 * extra item, plus a flag for whether storage is available.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.ClaimStatus

/**
 * Only statusDescription, returnStatus and exchangeStatus are nullable, so an item can have no
 * return or exchange status.
 */
data class StoreClaimOptionItemCompositionResponse(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("statusText") val statusText: String,
    @field:SerializedName("statusTextColor") val statusTextColor: String,
    @field:SerializedName("statusDescription") val statusDescription: String?,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("price") val price: Int,
    @field:SerializedName("imageUrl") val imageUrl: String,
    @field:SerializedName("isStorageAvailable") val isStorageAvailable: Boolean,
    @field:SerializedName("returnStatus") val returnStatus: ClaimStatus?,
    @field:SerializedName("exchangeStatus") val exchangeStatus: ClaimStatus?,
)
