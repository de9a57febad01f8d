/*
 * Holds the start-time options for an office reservation; Gson maps the snake_case JSON keys to
 * these properties through @SerializedName.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeReservationStartTime(
    @SerializedName("available_times") val availableTimes: List<String>,
    @SerializedName("warning_times") val warningTimes: List<String>,
    @SerializedName("warning_text") val warningText: String,
    @SerializedName("warning_highlight_text") val warningHighlightText: String,
)
