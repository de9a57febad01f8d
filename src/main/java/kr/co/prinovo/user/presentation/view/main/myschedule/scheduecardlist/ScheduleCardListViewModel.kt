/*
 * Drives a schedule screen that pairs a month pager and a week pager with reservation lists loaded
 * for the selected day. User and system events arrive as ScheduleCardListAction values, and
 * reduceState turns each one into a new MyReservationState. Along the way it may emit one-shot
 * ScheduleCardEffect events such as snackbars, vibration or scroll requests. A collector on
 * selectedDate reloads the month markers, that day's reservations and the need-action list, and
 * the loaded data comes back as further actions. Both pagers' page indexes are kept in step with
 * selectedDate by shifting them by the week or month distance between the old and new date.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

import app.util.isNetworkConnected
import app.util.checkPostNotificationPermission
import android.content.Context
import analytics.AnalyticsManager
import analytics.TrackData
import calendar.CalendarMode
import app.common.DateUtils
import app.common.runSuspendCatching
import app.error.AllowState
import app.res2.StringResources
import app.resources.AppPreferences
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.ReservationContentState.Content
import user.home.repository.UserHomeRepository
import user.settings.UserSettingsRepository

/**
 * Context is used for string lookups, the network check and the notification-permission check.
 */
class ScheduleCardListViewModel(
    private val reservationRepository: ReservationRepository,
    private val lazyRepository: UserHomeRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val context: Context,
) : BaseViewModel<MyReservationState, ScheduleCardListAction, ScheduleCardEffect>(
    initialState = MyReservationState()
) {
    /**
     * Holds the running schedule load so that loadSchedules can cancel it before starting another,
     * leaving at most one load alive.
     */
    private var job: Job? = null

    init {
        // Seeds notificationCheckStatus before the first render: null when the post-notification
        // permission is granted, false otherwise.
        checkPostNotificationPermission()
        // Sets the week pager's current, initial and total pages from today's date.
        submitViewModelAction(ScheduleCardListAction.CalculateWeekPage)

        // distinctUntilChanged skips state updates that keep the same selectedDate, so only a new
        // distinct selection starts a load here.
        cleaningScopeLaunch(showLoading = false) {
            state.map { it.selectedDate }
                .distinctUntilChanged()
                .collectLatest { date ->
                    loadSchedules(date)
                }
        }
    }

    /**
     * Maps each action to the next state; loads and repository calls run in separate coroutines
     * and the state is returned without waiting for them.
     */
    override suspend fun reduceState(
        current: MyReservationState,
        action: ScheduleCardListAction
    ): MyReservationState {
        return when (action) {
            // Resets the screen to today: both month page fields go to 24 and CalculateWeekPage
            // recomputes the week pages. loadSchedules is called directly because selectedDate may
            // already be today, and then the collector would not fire; if the date does change,
            // the second load cancels the first through job.
            ScheduleCardListAction.TabSelected -> {
                val now = LocalDate.now()
                loadSchedules(now)
                submitViewModelAction(ScheduleCardListAction.CalculateWeekPage)
                current.copy(
                    currentDate = now,
                    selectedDate = now,
                    currentMonthPage = 24,
                    initialMonthPage = 24
                )
            }

            is ScheduleCardListAction.ClickMonthDate -> {
                val currentDate = current.currentDate

                // The check uses currentDate, not selectedDate, and compares month numbers only;
                // when it hits, the state is returned unchanged.
                if (isPageOutOfRange(
                        current = currentDate,
                        date = action.calendarDayItem.date,
                        currentMonthPage = current.currentMonthPage,
                        totalMonthPage = current.totalMonthPage
                    )) {
                    emitViewEvent(ScheduleCardEffect.Vibrate)
                    emitViewEvent(ScheduleCardEffect.ShowSnackbar(context.getString(StringResources.txt_snackbar_schedule_cannot_select)))
                    current
                } else {
                    // The week page moves first, measured from the old selection. A day shown from
                    // a neighbouring month (isDayOfCurrentMonth false) also turns the month pager
                    // one page back if it is earlier than the selection, or one page forward if it
                    // is later.
                    withWeekPage(current, action.calendarDayItem.date).run {
                        if (action.calendarDayItem.date.isBefore(current.selectedDate)) {
                            copy(
                                selectedDate = action.calendarDayItem.date,
                                currentMonthPage = if (!action.calendarDayItem.isDayOfCurrentMonth) {
                                    current.currentMonthPage - 1
                                } else {
                                    current.currentMonthPage
                                }
                            )
                        } else if (action.calendarDayItem.date.isAfter(current.selectedDate)) {
                            copy(
                                selectedDate = action.calendarDayItem.date,
                                currentMonthPage = if (!action.calendarDayItem.isDayOfCurrentMonth) {
                                    current.currentMonthPage + 1
                                } else {
                                    current.currentMonthPage
                                }
                            )
                        } else {
                            // Tapping the already selected day leaves both pages as they are.
                            copy(selectedDate = action.calendarDayItem.date)
                        }
                    }
                }
            }

            is ScheduleCardListAction.ClickWeekDate -> {
                val currentDate = current.currentDate

                if (isPageOutOfRange(
                        current = currentDate,
                        date = action.calendarDayItem.date,
                        currentMonthPage = current.currentMonthPage,
                        totalMonthPage = current.totalMonthPage
                    )) {
                    emitViewEvent(ScheduleCardEffect.Vibrate)
                    emitViewEvent(ScheduleCardEffect.ShowSnackbar(context.getString(StringResources.txt_snackbar_schedule_cannot_select)))
                    current
                } else {
                    // Tapping a day in the week strip moves the month pager by the month distance
                    // from the old selection, so crossing into the next month turns it one page.
                    withMonthPage(current, action.calendarDayItem.date)
                        .copy(selectedDate = action.calendarDayItem.date)
                }
            }

            ScheduleCardListAction.ClickScrollToCurrentDate -> {
                val now = LocalDate.now()
                // Both helpers read selectedDate, which keeps the old value until the final copy,
                // so the week and month offsets are both measured from the previous selection.
                withWeekPage(current, now)
                    .run { withMonthPage(this, now) }
                    .copy(selectedDate = now)
            }

            ScheduleCardListAction.ShowYearMonthSelectionBottomSheet -> {
                emitViewEvent(
                    ScheduleCardEffect.ShowYearMonthSelectionBottomSheet(
                        year = current.selectedDate.year,
                        month = current.selectedDate.monthValue
                    )
                )
                current
            }

            is ScheduleCardListAction.UpdateNotificationCheckStatus -> {
                current.copy(notificationCheckStatus = action.checked)
            }

            is ScheduleCardListAction.UpdateServicePushState -> {
                updateServicePushStatus(action.notificationPermissionState)
                current
            }

            ScheduleCardListAction.ShowServicePushDialog -> {
                loadServicePushWarning()
                current
            }

            ScheduleCardListAction.ClickAppPushToggle -> {
                if (context.isNetworkConnected()) {
                    emitViewEvent(ScheduleCardEffect.CheckNotificationPermission)
                } else {
                    emitViewEvent(ScheduleCardEffect.ShowNetworkErrorDialog)
                }
                // The status becomes true whether or not a network is available.
                current.copy(notificationCheckStatus = true)
            }

            is ScheduleCardListAction.UpdateSelectedMonth -> {
                val today = LocalDate.now()
                // Picking today's year and month selects today; any other month selects its first
                // day.
                val day = if (action.year == today.year && action.month == today.month.value) {
                    today.dayOfMonth
                } else {
                    1
                }

                val newSelectedDate = LocalDate.of(
                    /* year = */ action.year,
                    /* month = */ action.month,
                    /* dayOfMonth = */ day
                )
                // Month page first, then week page, both measured from the old selectedDate before
                // the selection is replaced.
                withMonthPage(current, newSelectedDate)
                    .run { withWeekPage(this, newSelectedDate) }
                    .copy(selectedDate = newSelectedDate)
            }
            ScheduleCardListAction.CalculateWeekPage -> {
                val today = LocalDate.now()
                // The week range runs from the first day of the month two years before today to
                // the last day of the month two years after. plusYears(2) supplies the month
                // length, so a February end lands on the 29th in a leap year.
                val pastMonth = LocalDate.of(today.year - 2, today.month, 1)
                // weeksBetween gives a negative count toward the earlier bound, hence abs, and the
                // +1 counts today's own week. If the lower bound is 106 weeks back and the upper
                // 107 forward, totalWeekPage is 214 and the pager opens on page 106.
                val currentWeekPage = abs(weeksBetween(today, pastMonth))
                val totalWeekPage = currentWeekPage +
                        abs(weeksBetween(today, LocalDate.of(
                            today.year + 2, today.month, today.plusYears(2L).lengthOfMonth())
                        )) + 1

                current.copy(
                    currentWeekPage = currentWeekPage,
                    initialWeekPage = currentWeekPage,
                    totalWeekPage = totalWeekPage
                )
            }

            is ScheduleCardListAction.UpdateCurrentMonthPage -> {
                val today = LocalDate.now()
                // An unchanged page means no swipe happened, so the state is kept and no reload is
                // triggered.
                if (current.currentMonthPage != action.page) {
                    val monthDiff = action.page - current.currentMonthPage
                    // Say the selected day is the 15th and the page goes from 24 to 26:
                    // plusMonths(2) lands on the 15th two months later, then the day becomes
                    // today's day if that month is the current one, else 1.
                    val newDate = current.selectedDate.plusMonths(monthDiff.toLong())
                        .let {
                            LocalDate.of(
                                it.year,
                                it.month,
                                if (it.year == today.year && it.month == today.month) {
                                    today.dayOfMonth
                                } else {
                                    1
                                }
                            )
                        }

                    // withWeekPage measures from the old selectedDate to newDate, keeping the week
                    // pager aligned with the month jump.
                    withWeekPage(current, newDate)
                        .copy(
                            selectedDate = newDate,
                            currentMonthPage = action.page
                        )
                } else {
                    current
                }
            }

            is ScheduleCardListAction.UpdateCurrentWeekPage -> {
                if (current.currentWeekPage != action.page) {
                    val weekDiff = action.page - current.currentWeekPage
                    // A swipe of n pages moves the selection by 7*n days, held within the same
                    // two-year bounds around currentDate that CalculateWeekPage uses. If the date
                    // is clamped, currentWeekPage still takes action.page.
                    val newDate = current.selectedDate.plusDays(7 * weekDiff.toLong())
                        .coerceIn(
                            minimumValue = LocalDate.of(
                                current.currentDate.year - 2,
                                current.currentDate.month,
                                1
                            ),
                            maximumValue = LocalDate.of(
                                current.currentDate.year + 2,
                                current.currentDate.month,
                                current.currentDate.plusYears(2L).lengthOfMonth()
                            )
                        )
                    // The month page moves by the month distance to the clamped date.
                    withMonthPage(current, newDate).copy(
                        selectedDate = newDate,
                        currentWeekPage = action.page
                    )
                } else {
                    current
                }
            }

            is ScheduleCardListAction.UpdateEvents -> {
                current
                    .copy(
                        events = action.events.toImmutableList()
                    )
            }

            is ScheduleCardListAction.UpdateMyReservationScheduleSection -> {
                // A new schedule section scrolls the list to the top. If content is already
                // loaded, only the schedule fields are replaced, so action items from the other
                // request are kept. From any other state a fresh Content is built and its
                // remaining fields take their defaults.
                emitViewEvent(ScheduleCardEffect.ScrollToTop)
                current.copy(
                    reservationContentState = current.reservationContentState.let { content ->
                        if (content is Content) {
                            content.copy(
                                scheduleItems = action.scheduleItems,
                                descriptionSection = action.descriptionSection
                            )
                        } else {
                            Content(
                                scheduleItems = action.scheduleItems,
                                descriptionSection = action.descriptionSection
                            )
                        }
                    }
                )
            }

            is ScheduleCardListAction.UpdateMyReservationActionSection -> {
                // Mirrors the schedule section: existing schedule fields are kept when Content
                // already exists.
                current.copy(
                    reservationContentState = current.reservationContentState.let { content ->
                        if (content is Content) {
                            content.copy(actionItems = action.actionItems)
                        } else {
                            Content(actionItems = action.actionItems)
                        }
                    }
                )
            }

            is ScheduleCardListAction.HandleAppLink -> {
                emitViewEvent(ScheduleCardEffect.HandleAppLink(action.appLink))
                current
            }

            is ScheduleCardListAction.AcceptSchedule -> {
                // The state is returned at once; the snackbar and the reload come later from
                // acceptAdjustment's coroutine.
                acceptAdjustment(
                    scheduleId = action.scheduleId,
                    adjustmentTime = action.adjustmentTimeText
                )
                current
            }
            is ScheduleCardListAction.CancelSchedule -> {
                rejectAdjustment(scheduleId = action.scheduleId)
                current
            }
            is ScheduleCardListAction.RematchSchedule -> {
                rejectAdjustmentWithToast(scheduleId = action.scheduleId)
                current
            }

            ScheduleCardListAction.Refresh -> {
                // Refresh leaves selectedDate unchanged, so the distinctUntilChanged collector
                // would not fire; the reload is started directly.
                loadSchedules(current.selectedDate)
                current
            }

            is ScheduleCardListAction.UpdateScheduleBadge -> {
                emitViewEvent(ScheduleCardEffect.UpdateScheduleBadge(action.count))
                current
            }

            ScheduleCardListAction.ShowMyReservationError -> {
                current.copy(reservationContentState = ReservationContentState.Error)
            }

            ScheduleCardListAction.ShowMyReservationLoading -> {
                current.copy(reservationContentState = ReservationContentState.Loading)
            }

            ScheduleCardListAction.LogViewPage -> {
                logViewPage()
                current
            }

            ScheduleCardListAction.ScrollToTop -> {
                emitViewEvent(ScheduleCardEffect.ScrollToTop)
                // Scrolling to the top also switches the calendar to month mode.
                current.copy(calendarState = CalendarMode.MONTH)
            }

            is ScheduleCardListAction.UpdateCalendarState -> {
                current.copy(calendarState = action.calendarState)
            }
        }
    }

    /**
     * The result goes through the action queue rather than straight into state: null when the
     * permission is granted, false when it is not.
     */
    private fun checkPostNotificationPermission() {
        submitViewModelAction(
            ScheduleCardListAction.UpdateNotificationCheckStatus(checked =
                if (context.checkPostNotificationPermission()) null
                else false
            )
        )
    }

    private fun loadSchedules(date: LocalDate) {
        // Cancelling first stops a slower earlier load from overwriting the results for a newer
        // date.
        job?.cancel()
        job = cleaningScopeLaunch(showLoading = false) {
            runSuspendCatching {
                // Loading is shown before the pause; if another load cancels this one during the
                // 150 ms delay, none of the three requests is sent.
                submitViewModelAction(ScheduleCardListAction.ShowMyReservationLoading)
                delay(150)

                // The calendar request takes the year-month of date (yyyy-MM), and the list
                // request takes the full day (yyyy-MM-dd); the need-action request takes no date.
                val monthSchedule = reservationRepository.getMyReservationsCalendar(
                    yearMonth = date.format(DateTimeFormatter.ofPattern("yyyy-MM"))
                )

                val weekSchedule = reservationRepository.getMyReservations(
                    date = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                )

                val actionSchedule = reservationRepository.getMyReservationsNeedAction()
                // Each day string from the month calendar is parsed with the yyyy-MM-dd pattern
                // and turned back into a LocalDate in the device's default zone; these become the
                // calendar's event markers.
                val events = monthSchedule.list.map {
                    LocalDate.ofInstant(
                        DateUtils.toDate(
                            date = it,
                            format = "yyyy-MM-dd"
                        ).toInstant(),
                        ZoneId.systemDefault()
                    )
                }
                // Results are published only after all three requests succeed, as four separate
                // actions in this order.
                submitViewModelAction(ScheduleCardListAction.UpdateEvents(events = events))
                submitViewModelAction(ScheduleCardListAction.UpdateScheduleBadge(actionSchedule.scheduleActionCount))
                submitViewModelAction(
                    ScheduleCardListAction.UpdateMyReservationScheduleSection(
                        scheduleItems = weekSchedule.scheduleSections.toImmutableList(),
                        descriptionSection = weekSchedule.sectionDescription
                    )
                )
                submitViewModelAction(
                    ScheduleCardListAction.UpdateMyReservationActionSection(
                        actionItems = actionSchedule.actionSections.toImmutableList()
                    )
                )
            }
                .onFailure {
                    // Any failure in the block, including a parse failure, goes to handleError and
                    // the content switches to the error state.
                    handleError(it)
                    submitViewModelAction(ScheduleCardListAction.ShowMyReservationError)
                }
        }
    }

    /**
     * Syncs the notification choice with the server only when it differs from the stored
     * preference, compared by enum name. The status flag is refreshed either way: null when
     * allowed, false when not.
     */
    private fun updateServicePushStatus(notificationPermissionState: AllowState) = cleaningScopeLaunch {
        if (notificationPermissionState.name != AppPreferences.getAllowedNotificationPermission()) {
            // The server is updated before the local preference, so if this call throws, the
            // preference keeps its old value and the next call sees the difference again.
            lazyRepository.setAppNotificationPermission(notificationPermissionState.allowed)
            AppPreferences.setAllowedNotificationPermission(notificationPermissionState)
        }

        submitViewModelAction(
            ScheduleCardListAction.UpdateNotificationCheckStatus(
                checked = if (notificationPermissionState.allowed) null else false
            )
        )
    }

    /**
     * Fetches the warning text from settings and only then asks the view to show the dialog.
     */
    private fun loadServicePushWarning() = cleaningScopeLaunch {
        val message = userSettingsRepository.getServicePushActivateWarningMessage()

        emitViewEvent(ScheduleCardEffect.ShowServicePushDialog(description = message))
    }

    /**
     * Counts whole calendar weeks from date1 to date2 by moving both dates back to the first day
     * of their week (Sunday by default) and dividing the day gap by 7. A Wednesday and the
     * Saturday of the following week map to Sundays 7 days apart, giving 1; swapping the arguments
     * gives -1.
     */
    private fun weeksBetween(
        date1: LocalDate,
        date2: LocalDate,
        firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
    ): Int {
        val weekFields = WeekFields.of(firstDayOfWeek, 1) // 최소 1일이 있어야 주 시작

        val startOfCurrentWeek = date1.with(
            weekFields.dayOfWeek(),
            1
        )

        val startOfTargetWeek = date2.with(
            weekFields.dayOfWeek(),
            1
        )

        return (ChronoUnit.DAYS.between(startOfCurrentWeek, startOfTargetWeek) / 7).toInt()
    }

    /**
     * Signed month distance that ignores days: from November of one year to February of the next
     * gives 12 + (2 - 11) = 3.
     */
    private fun monthsBetween(date1: LocalDate, date2: LocalDate): Int {
        return (date2.year - date1.year) * 12 + (date2.monthValue - date1.monthValue)
    }

    /**
     * Returns current with currentWeekPage shifted by the week distance from the present
     * selectedDate to updateDate; the caller must set selectedDate afterwards.
     */
    private fun withWeekPage(
        current: MyReservationState,
        updateDate: LocalDate
    ): MyReservationState {
        val weeksDiff = weeksBetween(current.selectedDate, updateDate)
        return current.copy(
            currentWeekPage = current.currentWeekPage + weeksDiff
        )
    }

    /**
     * Same as withWeekPage but for currentMonthPage, using monthsBetween against the present
     * selectedDate.
     */
    private fun withMonthPage(
        current: MyReservationState,
        updateDate: LocalDate
    ): MyReservationState {
        val monthsDiff = monthsBetween(current.selectedDate, updateDate)
        return current.copy(
            currentMonthPage = current.currentMonthPage + monthsDiff
        )
    }

    /**
     * Records a page-view analytics event for the reservation page; it runs only through the
     * LogViewPage action.
     */
    private fun logViewPage() {
        AnalyticsManager.addEvent(
            trackData = TrackData(
                eventName = "view_page_myReservation",
                pageName = "myReservation",
                objectName = "기타"
            )
        )
    }

    /**
     * The snackbar and the Refresh are reached only after the accept call returns, so a call that
     * throws shows neither. adjustmentTime is formatted into the message and may be null.
     */
    private fun acceptAdjustment(
        scheduleId: Int,
        adjustmentTime: String?
    ) = cleaningScopeLaunch {
        reservationRepository.targetedAdjustmentAccept(id = scheduleId)
        emitViewEvent(
            ScheduleCardEffect.ShowSnackbar(
                message = context.getString(
                    StringResources.title_changed_schedule_at,
                    adjustmentTime
                )
            )
        )
        submitViewModelAction(ScheduleCardListAction.Refresh)
    }

    /**
     * Rejects the adjustment and reloads without any message; the reload runs only if the reject
     * call returns.
     */
    private fun rejectAdjustment(
        scheduleId: Int
    ) = cleaningScopeLaunch {
        reservationRepository.targetedAdjustmentReject(id = scheduleId)
        submitViewModelAction(ScheduleCardListAction.Refresh)
    }

    /**
     * Rejects like rejectAdjustment and also shows the rejection snackbar before reloading.
     */
    private fun rejectAdjustmentWithToast(
        scheduleId: Int
    ) = cleaningScopeLaunch {
        reservationRepository.targetedAdjustmentReject(id = scheduleId)
        emitViewEvent(ScheduleCardEffect.ShowSnackbar(context.getString(StringResources.toast_adjustment_reject)))
        submitViewModelAction(ScheduleCardListAction.Refresh)
    }

    /**
     * On the first page a day of the month before the current one is rejected, and on the last
     * page a day of the month after it is.
     */
    private fun isPageOutOfRange(
        current: LocalDate,
        date: LocalDate,
        currentMonthPage: Int,
        totalMonthPage: Int
    ): Boolean = (currentMonthPage == 0 && date.monthValue == current.minusMonths(1).monthValue)
        || (currentMonthPage == totalMonthPage - 1 && date.monthValue == current.plusMonths(1).monthValue)

    companion object
}
