package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField

/**
 * displaySet may be null, so callers must check before use.
 */
data class ReservationOptionDisplay(
    @JsonField("displaySet")
    val displaySet: DisplaySet?,
)
