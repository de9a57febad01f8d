package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField

/**
 * message may be null, so callers must handle a missing message.
 */
data class ReservationMessage(
    @JsonField("message")
    val message: String?,
)
