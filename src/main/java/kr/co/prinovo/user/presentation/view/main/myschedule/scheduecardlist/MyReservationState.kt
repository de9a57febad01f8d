/*
 * Holds the immutable state of the reservation schedule screen: the calendar dates, the days
 * marked with events, the month and week pager positions, the content load state and the calendar
 * mode. Each default LocalDate.now() is read when an instance is built without that argument.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import calendar.CalendarMode

data class MyReservationState(
    val notificationCheckStatus: Boolean? = false,
    val currentDate: LocalDate = LocalDate.now(),
    val selectedDate: LocalDate = LocalDate.now(),
    val events: ImmutableList<LocalDate> = persistentListOf(),
    val currentMonthPage: Int = 24,
    val currentWeekPage: Int = 0,
    val initialMonthPage: Int = 24,
    val initialWeekPage: Int = 0,
    val totalMonthPage: Int = 49,
    val totalWeekPage: Int = 0,
    val reservationContentState: ReservationContentState = ReservationContentState.Content(),
    val calendarState: CalendarMode = CalendarMode.MONTH
)
