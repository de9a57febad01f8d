/*
 * Year and month currently selected in the sheet, month counted from 1.
 */
package app.month

data class ScheduleYearMonthSelectionState (
    val year: Int = 2025,
    val month: Int = 1
)
