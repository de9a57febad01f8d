package kr.co.prinovo.user.network.model.store.claim

import json.JsonField

/**
 * Maps a single required successMessage key and nothing else.
 */
data class StoreClaimSuccessResponse(
    @field:JsonField("successMessage") val successMessage: String,
)
