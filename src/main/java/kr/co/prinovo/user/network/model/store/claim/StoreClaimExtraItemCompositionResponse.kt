package kr.co.prinovo.user.network.model.store.claim

import json.JsonField
import kr.co.prinovo.user.network.model.store.ClaimStatus

/**
 * Only statusDescription, returnStatus and exchangeStatus are nullable. Every other key, including
 * price as Int, is typed non-null and must be present.
 */
data class StoreClaimExtraItemCompositionResponse(
    @field:JsonField("id") val id: Long,
    @field:JsonField("statusText") val statusText: String,
    @field:JsonField("statusTextColor") val statusTextColor: String,
    @field:JsonField("statusDescription") val statusDescription: String?,
    @field:JsonField("name") val name: String,
    @field:JsonField("description") val description: String,
    @field:JsonField("price") val price: Int,
    @field:JsonField("imageUrl") val imageUrl: String,
    @field:JsonField("returnStatus") val returnStatus: ClaimStatus?,
    @field:JsonField("exchangeStatus") val exchangeStatus: ClaimStatus?,
)
