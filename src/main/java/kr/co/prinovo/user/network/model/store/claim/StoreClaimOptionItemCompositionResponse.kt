package kr.co.prinovo.user.network.model.store.claim

import json.JsonField
import kr.co.prinovo.user.network.model.store.ClaimStatus

/**
 * Same fields as the extra-item response plus isStorageAvailable, a required Boolean. Only
 * statusDescription and the two claim statuses may be null.
 */
data class StoreClaimOptionItemCompositionResponse(
    @field:JsonField("id") val id: Long,
    @field:JsonField("statusText") val statusText: String,
    @field:JsonField("statusTextColor") val statusTextColor: String,
    @field:JsonField("statusDescription") val statusDescription: String?,
    @field:JsonField("name") val name: String,
    @field:JsonField("description") val description: String,
    @field:JsonField("price") val price: Int,
    @field:JsonField("imageUrl") val imageUrl: String,
    @field:JsonField("isStorageAvailable") val isStorageAvailable: Boolean,
    @field:JsonField("returnStatus") val returnStatus: ClaimStatus?,
    @field:JsonField("exchangeStatus") val exchangeStatus: ClaimStatus?,
)
