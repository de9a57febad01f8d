package kr.co.prinovo.user.network.model.store.claim

import json.JsonField

/**
 * claims is non-null, so an empty page is an empty list.
 */
data class StoreClaimListResponse(
    @field:JsonField("lastPageYn") val lastPageYn: Boolean,
    @field:JsonField("claims") val claims: List<Claim>,
)
