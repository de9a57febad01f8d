/*
 * Holds the state for a reservation calendar screen: it reads the calendar type, a CalendarParam,
 * an optional schedule time and the selected date from SavedStateHandle. At construction it picks
 * one loader by calendarType, fetches dates from the reservation or office repository, and fills
 * availableDates, reservedDates and dateRange. Two paths feed the shared fields:
 * applyReservationDate takes a ReservationDate, and loadDates takes a list of StartTime. Warning
 * week numbers come separately from user settings, and the selected date is read and written
 * through the same saved-state key.
 */
package app.reservation.di

import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.DateUtils
import app.common.NullSafeUtils
import app.house.manager.ReservationType as ScheduleType
import app.locationtype.getTimeTextForReservation
import app.office.repository.OfficeRepository
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.StartTime
import kr.co.prinovo.user.network.model.reservation.ReservationDate
import user.settings.UserSettingsRepository

class ReservationCalendarViewModel(
    private val reservationRepository: ReservationRepository,
    private val officeRepository: OfficeRepository,
    private val savedStateHandle: SavedStateHandle,
    private val userSettingsRepository: UserSettingsRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseViewModel2() {

    /**
     * Null when the screen was opened without a schedule type in its saved state.
     */
    val scheduleType: ScheduleType? =
        savedStateHandle.get<ScheduleType>("EXTRA_SCHEDULE_TYPE")

    /**
     * Falls back to HOUSE_ONETIME when no type was passed, so the dispatch in init always has a
     * value.
     */
    val calendarType: ReservationType =
        savedStateHandle.get<ReservationType>("EXTRA_CALENDAR_TYPE") ?: ReservationType.HOUSE_ONETIME

    var warningWeekNums: List<Int> = emptyList()
        private set

    /**
     * Both lists stay null until a loader has finished, so readers must handle null separately
     * from an empty list.
     */
    var availableDates: List<LocalDate>? = null
    var reservedDates: List<LocalDate>? = null

    /**
     * Backed by the "EXTRA_SCHEDULE_DATE" saved-state key, so a write through setSelectedDate
     * reaches observers of this LiveData.
     */
    val selectedDate: MutableLiveData<LocalDate> = savedStateHandle.getLiveData("EXTRA_SCHEDULE_DATE")
    private val scheduleTime: LocalTime? =
        savedStateHandle.get<LocalTime>("EXTRA_SCHEDULE_TIME")

    /**
     * Holds the earliest and latest available date; it is posted only when at least one available
     * date exists.
     */
    private val _dateRange = MutableLiveData<Pair<LocalDate, LocalDate>>()
    val dateRange: LiveData<Pair<LocalDate, LocalDate>>
        get() = _dateRange

    init {
        // Throws IllegalArgumentException when the param is absent, so every screen using this
        // model must supply one.
        val calendarParam = requireNotNull(
            savedStateHandle.get<CalendarParam>(
                "EXTRA_CALENDAR_PARAM"
            )
        ) { "CalendarParam을 입력해주세요" }

        // Each loader checks that calendarParam is the subtype it expects and returns without
        // posting anything otherwise; a type not listed here is loaded the same way as a one-time
        // house booking.
        when (calendarType) {
            ReservationType.HOUSE_ONETIME -> loadHouseOnetimeDates(calendarParam)
            ReservationType.HOUSE_REGULAR -> loadHouseRegularDates(calendarParam)
            ReservationType.CHANGE_HOUSE_ONETIME,
            ReservationType.CHANGE_HOUSE_ONE_ROOM_ONETIME -> loadHouseModifyDates(calendarParam)
            ReservationType.CHANGE_HOUSE_REGULAR,
            ReservationType.CHANGE_HOUSE_ONE_ROOM_REGULAR -> loadRegularModifyDates(calendarParam)
            ReservationType.OFFICE_REGULAR -> loadGarleLiaDates(calendarParam)
            ReservationType.CHANGE_OFFICE_ONETIME -> loadOfficeModifyDate(calendarParam)
            ReservationType.OFFICE_ONETIME -> loadOfficeOnetimeDates(calendarParam)
            else -> loadHouseOnetimeDates(calendarParam)
        }

        loadWarningWeekNums()
    }

    private fun loadHouseOnetimeDates(calendarParam: CalendarParam) =
        cleaningScopeLaunch {
            if (calendarParam !is CalendarParam.OneTimeCalendarParam) return@cleaningScopeLaunch

            // A missing workTimeUser is sent as 0; the fourth argument is always passed as null
            // here.
            val reservationDate = reservationRepository.getDateOneTimeOrPartial(
                calendarParam.managerId,
                calendarParam.addressId,
                calendarParam.serviceType,
                null,
                calendarParam.isOneRoom,
                calendarParam.workTimeUser ?: 0,
                calendarParam.hoodYn
            )

            applyReservationDate(reservationDate)
        }

    private fun loadHouseRegularDates(calendarParam: CalendarParam) =
        cleaningScopeLaunch {
            if (calendarParam !is CalendarParam.RegularCalendarParam) return@cleaningScopeLaunch
            // When the schedule time yields no time text, the regular-date request is not made and
            // no range is posted.
            val timeText = scheduleTime.getTimeTextForReservation() ?: return@cleaningScopeLaunch
            val reservationDate = reservationRepository.getDateRegular(
                calendarParam.managerId,
                calendarParam.addressId,
                calendarParam.dayOfWeek.toTypedArray(),
                calendarParam.period,
                calendarParam.workTimeUser,
                timeText,
                calendarParam.isOneRoom
            )

            applyReservationDate(reservationDate)
        }

    private fun loadGarleLiaDates(calendarParam: CalendarParam) =
        cleaningScopeLaunch {
            if (calendarParam !is CalendarParam.OfficeCalendarParam) return@cleaningScopeLaunch
            val reservationDate = officeRepository.getOfficeAvailableReservationDates(
                calendarParam.dayOfWeek.toTypedArray(),
                calendarParam.workTime,
                calendarParam.addressId
            )

            applyReservationDate(reservationDate)
        }

    private fun loadHouseModifyDates(calendarParam: CalendarParam) =
        cleaningScopeLaunch {
            if (calendarParam !is CalendarParam.ChangeOneTimeCalendarParam) return@cleaningScopeLaunch
            val scheduleId = calendarParam.scheduleId
            val targetManagerId = calendarParam.targetManagerId
            val startTimes =
                reservationRepository.getModifyStartTimes(scheduleId, targetManagerId)

            // The single reserved date, if any, is wrapped in a one-item list; without one,
            // reservedDates becomes null.
            loadDates(startTimes, calendarParam.reservedDate?.let { listOf(it) })
        }

    private fun loadOfficeOnetimeDates(calendarParam: CalendarParam) =
        cleaningScopeLaunch {
            if (calendarParam !is CalendarParam.OfficeOnetimeCalendarParam) return@cleaningScopeLaunch
            val reservationDate = officeRepository.getOfficeOnetimeReservationDate(
                calendarParam.addressId, calendarParam.workTime
            )

            applyReservationDate(reservationDate)
        }

    private fun loadOfficeModifyDate(calendarParam: CalendarParam) =
        cleaningScopeLaunch {
            if (calendarParam !is CalendarParam.ChangeOfficeOneTimeCalendarParam) return@cleaningScopeLaunch
            val scheduleId = calendarParam.scheduleId
            val reservationDate = officeRepository.getOfficeOnetimeModifyStartDate(scheduleId)

            applyReservationDate(reservationDate)
        }

    /**
     * Runs on defaultDispatcher and finds the bounds in one pass: for available days 10, 3 and 20
     * of a month, the first sets both min and max to 10, day 3 lowers min, and day 20 raises max,
     * giving the range 3 to 20.
     */
    private fun applyReservationDate(reservationDate: ReservationDate) =
        cleaningScopeLaunch(defaultDispatcher) {
            var minDate: LocalDate? = null
            var maxDate: LocalDate? = null

            // Dates are parsed with LocalDate.parse's ISO format, so each string must look like
            // yyyy-MM-dd or parsing throws.
            reservationDate.availableDates.map { LocalDate.parse(it) }
                .forEach {
                    if (minDate == null) minDate = it
                    if (minDate?.isAfter(it) == true) minDate = it
                    if (maxDate == null) maxDate = it
                    if (maxDate?.isBefore(it) == true) maxDate = it
                }
            availableDates = reservationDate.availableDates.map { LocalDate.parse(it) }
            reservedDates = reservationDate.reservedDates.map { LocalDate.parse(it) }
            // With an empty availableDates list both bounds stay null and no range is posted.
            NullSafeUtils.ifNotNull(minDate, maxDate) { min, max ->
                _dateRange.postValue(min to max)
            }
        }

    /**
     * Entries whose manager is busy become null and are dropped; from three start times with one
     * busy, two available dates remain.
     */
    private fun loadDates(startTimes: List<StartTime>, reservedDateList: List<LocalDate>?) =
        cleaningScopeLaunch(defaultDispatcher) {
            var minDate: LocalDate? = null
            var maxDate: LocalDate? = null

            availableDates = startTimes.map {
                if (!it.managerBusyYn) {
                    LocalDate.parse(
                        it.date,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    )
                } else {
                    null
                }
            }.filterNotNull()

            // Same min/max scan as applyReservationDate, run over the filtered dates.
            availableDates?.forEach {
                if (minDate == null) minDate = it
                if (minDate?.isAfter(it) == true) minDate = it
                if (maxDate == null) maxDate = it
                if (maxDate?.isBefore(it) == true) maxDate = it
            }
            // Replaced as a whole rather than merged, so a later load overwrites the earlier
            // reserved dates.
            reservedDates = reservedDateList

            NullSafeUtils.ifNotNull(minDate, maxDate) { min, max ->
                _dateRange.postValue(min to max)
            }
        }

    private fun loadRegularModifyDates(calendarParam: CalendarParam) =
        cleaningScopeLaunch {
            if (calendarParam !is CalendarParam.ChangeRegularCalendarParam) return@cleaningScopeLaunch

            val scheduleId = calendarParam.scheduleId
            val startTimes = reservationRepository.getRegularModifyStartTimes(
                scheduleId = scheduleId,
                period = calendarParam.period,
                dayOfWeeks = calendarParam.dayOfWeek,
                managerId = calendarParam.managerId,
                workTimeUser = calendarParam.workTimeUser
            )

            // Already booked service dates of this month and the next one
            val currentDate = Date()
            val nextMonthDate = DateUtils.addDay(currentDate, Calendar.MONTH, 1)
            // The two month lists are joined with +, so a date returned by both requests appears
            // twice.
            val serviceDates = reservationRepository.requestServiceDates(
                calendarParam.callId,
                DateUtils.getYear(currentDate),
                DateUtils.getMonth(currentDate)
            ) + reservationRepository.requestServiceDates(
                calendarParam.callId,
                DateUtils.getYear(nextMonthDate),
                DateUtils.getMonth(nextMonthDate)
            )
            // Each ydm string must match yyyy-MM-dd or the parse throws.
            val reservedDates = serviceDates.map {
                LocalDate.parse(it.ydm, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            }

            // These service dates become reservedDates; the available dates come from the modify
            // start times.
            loadDates(startTimes, reservedDates)
        }

    fun logViewPage() {
        // The page-view event is logged only when the calendar is part of a reservation flow.
        if (calendarType.isReservationFlow) {
            AnalyticsManager.addEvent(TrackData("view_page_dateSelection", "dateSelection"))
        }
    }

    fun setSelectedDate(date: LocalDate?) {
        // Writing the key updates selectedDate; passing null stores null under the key.
        savedStateHandle.set("EXTRA_SCHEDULE_DATE", date)
    }

    private fun loadWarningWeekNums() = cleaningScopeLaunch {
        // One-room calendars read a separate list of week numbers; for the other list, a null
        // result throws at the !! assertion.
        warningWeekNums = if (calendarType.isOneRoom) {
            userSettingsRepository.getOneRoomWarningWeekNums()
        } else {
            userSettingsRepository.getWarningWeekNums()!!
        }
    }
}
