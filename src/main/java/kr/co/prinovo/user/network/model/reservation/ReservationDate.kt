/*
 * Gson fills two lists of date strings, available and reserved; nothing here parses them into
 * dates.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationDate(
    @SerializedName("available_dates")
    val availableDates: List<String>,
    @SerializedName("reserved_dates")
    val reservedDates: List<String>
)
