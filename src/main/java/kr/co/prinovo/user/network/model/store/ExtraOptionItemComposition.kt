package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * The key "isConfirmAvailable" fills confirmAvailable. returnStatus, exchangeStatus and
 * statusDescription are nullable; statusTextColor stays a raw String.
 */
data class ExtraOptionItemComposition(
    @JsonField("id")
    val id: Long,
    @JsonField("orderItemCompositionId")
    val orderItemCompositionId: Long,
    @JsonField("statusText")
    val statusText: String,
    @JsonField("statusTextColor")
    val statusTextColor: String,
    @JsonField("statusDescription")
    val statusDescription: String?,
    @JsonField("name")
    val name: String,
    @JsonField("description")
    val description: String,
    @JsonField("price")
    val price: Int,
    @JsonField("isConfirmAvailable")
    val confirmAvailable: Boolean,
    @JsonField("returnStatus")
    val returnStatus: ClaimStatus?,
    @JsonField("exchangeStatus")
    val exchangeStatus: ClaimStatus?,
)
