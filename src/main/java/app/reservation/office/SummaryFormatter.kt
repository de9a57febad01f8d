/*
 * Extension helpers that turn reservation time and date into summary text.
 */
package app.reservation.office

import app.common.DateUtils
import app.util.getSelectedTimeString
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal fun LocalTime.getSummaryServiceTime(
    minute: Int
): String {
    // Puts the duration text in parentheses after the selected-time string.
    return this.getSelectedTimeString(minute) + " (${DateUtils.minuteToDisplayString(minute)})"
}

internal fun LocalDate.getSummaryStartDate(): String {
    // Month and day are unpadded; Korean locale gives a Korean weekday abbreviation.
    return this.format(DateTimeFormatter.ofPattern("M.d(E)", Locale.KOREAN))
}
