package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField

/**
 * Both fields are required. The JSON keys use snake_case.
 */
data class ReservationCustomToast(
    @JsonField("text")
    val text: String,
    @JsonField("highlight_text")
    val highlightText: String,
)
