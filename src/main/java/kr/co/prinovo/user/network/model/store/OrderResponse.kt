package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * The JSON key "displays" fills displayResponses; no field has a default.
 */
data class OrderResponse(
    @JsonField("orderCode")
    val orderCode: String,
    @JsonField("orderedAt")
    val orderedAt: String,
    @JsonField("displays")
    val displayResponses: List<DisplayResponse>
)
