/*
 * Sealed display states: warning text with an optional highlight, a selected start time with its
 * work time, or the default button.
 */
package app.reservation.di

import java.time.LocalTime

sealed interface DisplayItem {
    data class DimWarning(
        val text: String, val highlight : String?  = null
    ) : DisplayItem
    data class ShowSelectedTime(val startTime: LocalTime, val workTime:Int) : DisplayItem
    object DefaultButtonType : DisplayItem
}
