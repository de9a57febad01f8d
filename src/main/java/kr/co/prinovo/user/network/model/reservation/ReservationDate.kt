package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField

/**
 * Dates stay as raw strings. No date parsing happens here.
 */
data class ReservationDate(
    @JsonField("available_dates")
    val availableDates: List<String>,
    @JsonField("reserved_dates")
    val reservedDates: List<String>
)
