package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Claim check result; message is nullable, the id list is not.
 */
data class StoreClaimCheckResponse(
    @JsonField("message") val message: String?,
    @JsonField("orderItemCompositionIds") val orderItemCompositionIds: List<Long>,
)
