/*
 * Defines the closed set of actions for a schedule card list screen, covering refresh, calendar
 * and month navigation, reservation loading and results, schedule responses, push notification
 * state and scrolling. Data objects carry no payload, while data classes carry the values an
 * action needs. Because the interface is sealed, a `when` over it can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

import calendar.page.CalendarDay
import calendar.CalendarMode
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.myschedule.ActionSection
import kr.co.prinovo.user.network.model.myschedule.ScheduleSection
import java.time.LocalDate
import kr.co.prinovo.user.network.model.myschedule.SectionDescription
import app.error.AllowState

sealed interface ScheduleCardListAction {
    data object Refresh : ScheduleCardListAction

    data object ShowYearMonthSelectionBottomSheet : ScheduleCardListAction

    /**
     * The Boolean is nullable, so this action can carry null as well as true or false.
     */
    data class UpdateNotificationCheckStatus(val checked: Boolean?) : ScheduleCardListAction

    /**
     * Year and month are plain Ints, and nothing here validates their range.
     */
    data class UpdateSelectedMonth(
        val year: Int,
        val month: Int,
    ) : ScheduleCardListAction

    data class UpdateCalendarState(
        val calendarState: CalendarMode,
    ) : ScheduleCardListAction

    data object LogViewPage : ScheduleCardListAction

    data class HandleAppLink(
        val appLink: String,
    ) : ScheduleCardListAction

    /**
     * The week and month calendars each have their own page action, and neither checks the page
     * bounds.
     */
    data class UpdateCurrentWeekPage(val page: Int) : ScheduleCardListAction
    data class UpdateCurrentMonthPage(val page: Int) : ScheduleCardListAction

    data object CalculateWeekPage : ScheduleCardListAction

    data class UpdateEvents(val events: List<LocalDate>) : ScheduleCardListAction

    data class ClickWeekDate(
        val calendarDayItem: CalendarDay,
    ) : ScheduleCardListAction

    data class ClickMonthDate(
        val calendarDayItem: CalendarDay,
    ) : ScheduleCardListAction

    data object ShowMyReservationLoading : ScheduleCardListAction

    data object ShowMyReservationError : ScheduleCardListAction

    /**
     * The items are an ImmutableList, so they can't be changed through this action; the
     * description may be null.
     */
    data class UpdateMyReservationScheduleSection(
        val scheduleItems: ImmutableList<ScheduleSection>,
        val descriptionSection: SectionDescription?,
    ) : ScheduleCardListAction

    data class UpdateMyReservationActionSection(
        val actionItems: ImmutableList<ActionSection>,
    ) : ScheduleCardListAction

    data class UpdateServicePushState(
        val notificationPermissionState: AllowState,
    ) : ScheduleCardListAction

    data class UpdateScheduleBadge(
        val count: Int,
    ) : ScheduleCardListAction

    /**
     * Only accept carries extra text, which may be null; rematch and cancel identify their
     * schedule by id alone.
     */
    data class AcceptSchedule(val scheduleId: Int, val adjustmentTimeText: String?) : ScheduleCardListAction

    data class RematchSchedule(val scheduleId: Int) : ScheduleCardListAction

    data class CancelSchedule(val scheduleId: Int) : ScheduleCardListAction

    data object ShowServicePushDialog : ScheduleCardListAction

    data object TabSelected : ScheduleCardListAction

    data object ScrollToTop : ScheduleCardListAction

    data object ClickScrollToCurrentDate : ScheduleCardListAction

    data object ClickAppPushToggle : ScheduleCardListAction
}
