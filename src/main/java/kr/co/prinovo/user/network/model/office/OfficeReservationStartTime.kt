package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * Each annotation holds a snake_case key, which stays unchanged if a property is renamed.
 */
data class OfficeReservationStartTime(
    @c_2("available_times") val availableTimes: List<String>,
    @c_2("warning_times") val warningTimes: List<String>,
    @c_2("warning_text") val warningText: String,
    @c_2("warning_highlight_text") val warningHighlightText: String,
)
