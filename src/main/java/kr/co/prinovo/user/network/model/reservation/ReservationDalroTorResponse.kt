package kr.co.prinovo.user.network.model.reservation

import json.JsonField

/**
 * Keys here are camelCase, unlike the snake_case request body, and displaySet may be null.
 */
data class ReservationDalroTorResponse(
    @JsonField("title")
    val title: String,
    @JsonField("displaySet")
    val displaySet: DisplaySet?,
    @JsonField("cleaningTools")
    val cleaningTools: List<ReservationDalroTor>
)
