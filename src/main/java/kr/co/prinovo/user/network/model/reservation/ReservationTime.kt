/*
 * Pairs the available_times list with the whole_times list, both declared as non-null lists of
 * time strings.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationTime(
    @SerializedName("available_times") val availableTimes: List<String>,
    @SerializedName("whole_times") val wholeTimes: List<String>
)
