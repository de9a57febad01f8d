/*
 * Loads the start times a customer can pick for a house or office reservation, or for changing an
 * existing one, and exposes them as one combined UI state. At construction the saved-state extras
 * give the reservation type and its CalendarParam, and init starts one time loader for that type
 * plus a custom-toast loader. Each loader fetches times from ReservationRepository or
 * OfficeRepository, splits them at NOON into two lists of TimeItem, disables unavailable entries
 * and emits a DisplayItem event. The picked time lives in SavedStateHandle under
 * EXTRA_SCHEDULE_TIME, and combine merges it with the lists, the event and the toast into
 * TimeSelectionData, so each emit to any of those flows yields a new state.
 */
package app.reservation.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics.TrackData
import app.common.DateUtils
import app.house.manager.GarbageTypeConverter
import app.house.manager.RoomFacility
import app.office.repository.OfficeRepository
import app.res2.StringResources
import app.util.convertDayOfWeek
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.StartTime
import kr.co.prinovo.user.network.model.office.OfficeReservationStartTime
import kr.co.prinovo.user.network.model.reservation.ReservationCustomToast
import kr.co.prinovo.user.network.model.reservation.ReservationTime
import logging.AppLog
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * defaultDispatcher is the context that withContext uses for parsing and splitting the time lists;
 * it is a constructor parameter with a default, so a caller may pass another dispatcher.
 */
class TimeSelectionViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val officeRepository: OfficeRepository,
    private val savedStateHandle: SavedStateHandle,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

) : BaseViewModel2() {

    companion object {
        /**
         * Hour threshold for the split: a time with hour >= 12 goes to the second list and any
         * earlier time to the first, so 12:00 counts as afternoon and 11:59 as morning.
         */
        const val NOON = 12
    }

    /**
     * When the extra is absent the type falls back to HOUSE_ONETIME, which sends init to
     * launchHouseOnetime.
     */
    val calendarType = savedStateHandle.get<ReservationType>("EXTRA_CALENDAR_TYPE") ?: ReservationType.HOUSE_ONETIME

    /**
     * Construction fails with IllegalArgumentException when this extra is missing. Its subtype
     * must match calendarType: otherwise the chosen loader's safe cast yields null and it returns
     * without emitting any times, leaving both lists empty.
     */
    private val calendarParam: CalendarParam =
        savedStateHandle.get<CalendarParam>("EXTRA_CALENDAR_PARAM")
            ?: throw java.lang.IllegalArgumentException("CalendarParam을 입력해주세요")

    private val _availableStartTimesFlow = MutableStateFlow<List<TimeItem>>(emptyList())
    private val _availableEndTimesFlow = MutableStateFlow<List<TimeItem>>(emptyList())
    /**
     * Backed by SavedStateHandle, so the write in setSelectedTime updates this flow and the value
     * is kept in saved state; it is null until a time is picked.
     */
    private val _selectedTimeFlow: StateFlow<LocalTime?> =
        savedStateHandle.getStateFlow("EXTRA_SCHEDULE_TIME", null)
    private val _toastFlow = MutableStateFlow<ReservationCustomToast?>(null)

    /**
     * Holds the latest DisplayItem chosen by a loader or by setSelectedTime; a later emit replaces
     * the earlier one, so a warning can be replaced by ShowSelectedTime.
     */
    private val _eventFlow = MutableStateFlow<DisplayItem>(DisplayItem.DefaultButtonType)

    val selectedTime: StateFlow<LocalTime?> = _selectedTimeFlow
    /**
     * Recomputed whenever any of the five sources emits. An item is marked selected only when its
     * time equals the selected LocalTime exactly, and the button stays disabled while no time is
     * selected. Until the first combination the state is an empty TimeSelectionData.
     */
    private val _timeSelectionData: StateFlow<TimeSelectionData> = combine(
        _availableStartTimesFlow,
        _availableEndTimesFlow,
        _selectedTimeFlow,
        _eventFlow,
        _toastFlow
    ) { startTimes, endTimes, selectedTime, event, toast ->
        TimeSelectionData(
            amList = startTimes.map { it.copy(isSelected = it.time == selectedTime) },
            pmList = endTimes.map { it.copy(isSelected = it.time == selectedTime) },
            customToast = toast,
            buttonType = event,
            isButtonDisabled = selectedTime == null

        )
    }.toStateFlow(TimeSelectionData())

    val timeSelectionData: StateFlow<TimeSelectionData>
        get() = _timeSelectionData

    init {
        AppLog.debug("----- calendarParam : $calendarParam")
        // Exactly one time loader runs per instance. The plain and one-room change variants share
        // a loader, and every type not named here falls into launchHouseOnetime.
        when (calendarType) {
            ReservationType.HOUSE_REGULAR -> {
                launchHouseRegular(calendarParam)

            }

            ReservationType.OFFICE_REGULAR -> {
                launchGarleLia(calendarParam)
            }

            ReservationType.OFFICE_ONETIME -> {
                launchOfficeOnetime(calendarParam)
            }

            ReservationType.CHANGE_HOUSE_ONETIME,
            ReservationType.CHANGE_HOUSE_ONE_ROOM_ONETIME -> {
                launchZendeVioOnetime(calendarParam)
            }

            ReservationType.CHANGE_HOUSE_REGULAR,
            ReservationType.CHANGE_HOUSE_ONE_ROOM_REGULAR -> {
                launchZendeVioRegular(calendarParam)
            }

            ReservationType.CHANGE_OFFICE_ONETIME -> {
                launchChangeOfficeOnetime(calendarParam)
            }

            else -> {
                launchHouseOnetime(calendarParam)
            }
        }

        // Runs alongside the time loader rather than after it, so the toast may reach the state
        // before or after the time lists.
        loadToast(calendarParam)
    }

    fun logViewPage() {
        // The page view is tracked only for types that report isReservationFlow.
        if (calendarType.isReservationFlow) {
            AnalyticsManager.addEvent(TrackData("view_page_timeSelection", "timeSelection"))
        }
    }

    private fun loadToast(calendarParam: CalendarParam): Job = cleaningScopeLaunch {
        // House one-time requests derive the day of week from date, sending an empty array when
        // date is null. Office regular requests always use RoomFacility.FULL and send no oneRoom
        // value; house change requests also use FULL instead of a service type from the parameter.
        val toast = when (calendarParam) {
            is CalendarParam.OneTimeCalendarParam -> {
                reservationRepository.getReservationCustomToast(
                    bizType = BusinessType.HOUSE,
                    callType = CallType.ONETIME,
                    serviceType = GarbageTypeConverter.convertServiceType(calendarParam.serviceType),
                    dayOfWeek = calendarParam.date?.convertDayOfWeek() ?: emptyArray(),
                    oneRoom = calendarParam.isOneRoom
                )
            }

            is CalendarParam.RegularCalendarParam -> {
                reservationRepository.getReservationCustomToast(
                    bizType = BusinessType.HOUSE,
                    callType = CallType.REGULAR,
                    serviceType = GarbageTypeConverter.convertServiceType(calendarParam.serviceType),
                    dayOfWeek = calendarParam.dayOfWeek.toTypedArray(),
                    oneRoom = calendarParam.isOneRoom
                )
            }

            is CalendarParam.OfficeCalendarParam -> {
                reservationRepository.getReservationCustomToast(
                    bizType = BusinessType.OFFICE,
                    callType = CallType.REGULAR,
                    serviceType = RoomFacility.FULL, // 전체 고정
                    dayOfWeek = calendarParam.dayOfWeek.toTypedArray()
                )
            }

            is CalendarParam.OfficeOnetimeCalendarParam,
            is CalendarParam.ChangeOfficeOneTimeCalendarParam
            -> null

            is CalendarParam.ChangeOneTimeCalendarParam -> {
                reservationRepository.getReservationCustomToast(
                    bizType = BusinessType.HOUSE,
                    callType = CallType.ONETIME,
                    serviceType = RoomFacility.FULL,
                    dayOfWeek = calendarParam.reservedDate?.convertDayOfWeek() ?: emptyArray(),
                    oneRoom = calendarParam.isOneRoom
                )
            }

            is CalendarParam.ChangeRegularCalendarParam -> {
                reservationRepository.getReservationCustomToast(
                    bizType = BusinessType.HOUSE,
                    callType = CallType.REGULAR,
                    serviceType = RoomFacility.FULL,
                    dayOfWeek = calendarParam.dayOfWeek.toTypedArray(),
                    oneRoom = calendarParam.isOneRoom
                )
            }
        }
        // Office one-time and office change parameters produce null here, so the toast flow stays
        // or becomes empty for them.
        _toastFlow.emit(toast)
    }

    private fun launchHouseOnetime(calendarParam: CalendarParam): Job = cleaningScopeLaunch {
        // The local name shadows the parameter; when it is another subtype the coroutine ends
        // without touching any flow.
        val calendarParam = calendarParam as? CalendarParam.OneTimeCalendarParam ?: return@cleaningScopeLaunch

        // The date is sent as yyyy-MM-dd text, a null date as an empty string and a null
        // workTimeUser as 0.
        val reservationTime = reservationRepository.getTimeOneTimeOrPartial(
            calendarParam.managerId,
            calendarParam.addressId,
            calendarParam.serviceType,
            calendarParam.serviceCount,
            calendarParam.date?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: "",
            calendarParam.isOneRoom,
            calendarParam.workTimeUser ?: 0,
            calendarParam.hoodYn
        )

        // A non-null managerId enables the partial-availability warning inside
        // emitReservationTimes.
        emitReservationTimes(reservationTime, isManagerAssigned = calendarParam.managerId != null)
    }

    private fun launchHouseRegular(calendarParam: CalendarParam): Job = cleaningScopeLaunch {
        val calendarParam = calendarParam as? CalendarParam.RegularCalendarParam ?: return@cleaningScopeLaunch
        val reservationTime = reservationRepository.getTimeRegular(
            managerId = calendarParam.managerId,
            addressId = calendarParam.addressId,
            dayOfWeek = calendarParam.dayOfWeek.toTypedArray(),
            period = calendarParam.period,
            serviceTime = calendarParam.workTimeUser,
            oneRoom = calendarParam.isOneRoom
        )
        emitReservationTimes(reservationTime, isManagerAssigned = calendarParam.managerId != null)
    }

    private fun launchZendeVioOnetime(calendarParam: CalendarParam): Job = cleaningScopeLaunch {
        val calendarParam = calendarParam as? CalendarParam.ChangeOneTimeCalendarParam ?: return@cleaningScopeLaunch

        // The returned entries may cover several dates; reservedDate, formatted as yyyy-MM-dd,
        // later limits which of them count as available, and a null reservedDate leaves that limit
        // off.
        val startTimeList = reservationRepository.getModifyStartTimes(calendarParam.scheduleId, calendarParam.targetManagerId)
        val specificDate = calendarParam.reservedDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        emitManagerStartTimes(
            startTimeList,
            specificDate,
            isManagerAssigned = calendarParam.targetManagerId != null
        )
    }

    private fun launchZendeVioRegular(calendarParam: CalendarParam): Job = cleaningScopeLaunch {
        val calendarParam = calendarParam as? CalendarParam.ChangeRegularCalendarParam ?: return@cleaningScopeLaunch
        val startTimeList = reservationRepository.getRegularModifyStartTimes(
            calendarParam.scheduleId,
            calendarParam.period,
            calendarParam.dayOfWeek,
            calendarParam.managerId,
            calendarParam.workTimeUser
        )
        // Passing null as the date makes every returned entry count toward the available set.
        emitManagerStartTimes(
            startTimeList,
            null,
            isManagerAssigned = calendarParam.managerId != null
        )
    }

    private fun launchChangeOfficeOnetime(calendarParam: CalendarParam): Job = cleaningScopeLaunch {
        val calendarParam = calendarParam as? CalendarParam.ChangeOfficeOneTimeCalendarParam ?: return@cleaningScopeLaunch
        // Office change times go through the office path, which disables no item.
        val reservationStartTimes = officeRepository.getOfficeOnetimeModifyStartTimes(calendarParam.scheduleId)
        emitOfficeStartTimes(reservationStartTimes)
    }

    private fun launchOfficeOnetime(calendarParam: CalendarParam): Job = cleaningScopeLaunch {
        val calendarParam = calendarParam as? CalendarParam.OfficeOnetimeCalendarParam ?: return@cleaningScopeLaunch

        val reservationStartTimes =
            officeRepository.getOfficeOnetimeStartTime(calendarParam.addressId, calendarParam.workTime)

        // Only addressId and workTime shape this request.
        emitOfficeStartTimes(reservationStartTimes)
    }

    private fun launchGarleLia(calendarParam: CalendarParam): Job = cleaningScopeLaunch {
        val calendarParam = calendarParam as? CalendarParam.OfficeCalendarParam ?: return@cleaningScopeLaunch
        val reservationStartTimes = officeRepository.getOfficeAvailableReservationTimes(
            calendarParam.dayOfWeek.toTypedArray(),
            calendarParam.workTime
        )

        // Office regular times depend only on the chosen days of week and workTime.
        emitOfficeStartTimes(reservationStartTimes)
    }

    /**
     * Writing the key updates _selectedTimeFlow and therefore the isSelected flags; the event then
     * replaces any warning or default button with ShowSelectedTime, carrying the duration from
     * getTimeSelectionData2. The warning checks in the loaders are not rerun here.
     */
    fun setSelectedTime(time: LocalTime) = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        savedStateHandle["EXTRA_SCHEDULE_TIME"] = time
        _eventFlow.emit(DisplayItem.ShowSelectedTime(time, getTimeSelectionData2()))
    }

    private suspend fun emitManagerStartTimes(
        startTimeList: List<StartTime>,
        selectedDate: String?,
        isManagerAssigned: Boolean
    ) {
        // All parsing, grouping and the emits below happen inside this dispatcher context.
        withContext(defaultDispatcher) {
            val timeFormatter = DateTimeFormatter.ofPattern("H:mm")

            // Maps are keyed by H:mm text, so one clock time offered on several dates collapses to
            // a single entry, and a later duplicate overwrites an equal LocalTime.
            val allStartTimeAMMap = HashMap<String, LocalTime>()
            val allStartTimePMMap = HashMap<String, LocalTime>()

            val availableStartTimeAMMap = HashMap<String, LocalTime>()
            val availableStartTimePMMap = HashMap<String, LocalTime>()

            // Each datetime is parsed with the full date-time pattern but only the time of day is
            // kept, so the date is dropped here.
            val allStartTimeList =
                startTimeList
                    .map { LocalTime.parse(it.datetime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) }

            for (it in allStartTimeList) {
                if (it.hour >= NOON) {
                    allStartTimePMMap[it.format(timeFormatter)] = it
                } else {
                    allStartTimeAMMap[it.format(timeFormatter)] = it
                }
            }

            // The all maps are built from every entry while availability may be limited to
            // selectedDate, so a time offered only on other dates appears disabled.
            val target = if (selectedDate != null) {
                startTimeList.filter { selectedDate == it.date }
            } else {
                startTimeList
            }

            // 예약가능 있음, 출근가능 있음
            val availableStartTimeList =
                target
                    .map {
                        // Entries with a busy manager become null and are skipped in the loop
                        // below, so their times stay out of the available maps and end up
                        // disabled.
                        if (!it.managerBusyYn) {
                            LocalTime.parse(it.datetime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                        } else null
                    }
            for (it in availableStartTimeList) {
                if (it != null) {
                    if (it.hour >= NOON) {
                        availableStartTimePMMap[it.format(timeFormatter)] = it
                    } else {
                        availableStartTimeAMMap[it.format(timeFormatter)] = it
                    }
                }
            }

            val selectedTime = _selectedTimeFlow.value
            // Sizes are counted after merging the AM and PM maps. Example: all entries give 9:00,
            // 10:00 and 14:00 (3 keys) but only 9:00 and 14:00 are free (2 keys); with a manager
            // assigned 2 < 3, so DimWarning is emitted instead of the selected-time or default
            // event. Without a manager no warning is shown.
            if (isManagerAssigned && (availableStartTimeAMMap + availableStartTimePMMap).size < (allStartTimeAMMap + allStartTimePMMap).size) {
                // 일부출근 불가
                val wartext = context.getString(StringResources.txt_time_selection_warning)
                _eventFlow.emit(DisplayItem.DimWarning(wartext))
            } else {
                if (selectedTime != null) {
                    _eventFlow.emit(DisplayItem.ShowSelectedTime(selectedTime, getTimeSelectionData2()))
                } else {
                    _eventFlow.emit(DisplayItem.DefaultButtonType)
                }
            }

            // HashMap order is undefined, so values are sorted ascending before mapping; a time is
            // disabled when the matching available map lacks it.
            _availableStartTimesFlow.emit(
                allStartTimeAMMap.values
                    .sorted().map {
                        TimeItem(it, isDisabled = !availableStartTimeAMMap.values.contains(it))
                    }
            )

            _availableEndTimesFlow.emit(
                allStartTimePMMap.values
                    .sorted().map {
                        TimeItem(it, isDisabled = !availableStartTimePMMap.values.contains(it))
                    }
            )
        }
    }

    private suspend fun emitReservationTimes(
        reservationTime: ReservationTime,
        isManagerAssigned: Boolean
    ) {
        withContext(defaultDispatcher) {
            // 가능한 시간, 전체 시간; 이 다를경우 처리
            // availableTimes - 예약가능 있음, 출근 가능 있음, 전체
            // wholeTimes - 예약불가 있음
            val selectedTime = _selectedTimeFlow.value
            // Unlike emitManagerStartTimes, raw list sizes are compared with no removal of
            // duplicates or filtering by date.
            if (isManagerAssigned && reservationTime.availableTimes.size < reservationTime.wholeTimes.size) {
                // 일부출근 불가
                val warnText = context.getString(StringResources.txt_time_selection_warning)
                _eventFlow.emit(DisplayItem.DimWarning(warnText))
            } else if (selectedTime != null) {
                _eventFlow.emit(DisplayItem.ShowSelectedTime(selectedTime, getTimeSelectionData2()))
            } else {
                _eventFlow.emit(DisplayItem.DefaultButtonType)
            }

            // LocalTime.parse uses the ISO time format, such as 09:30; a string in another shape
            // throws DateTimeParseException.
            val availableStartTimesAM =
                reservationTime.availableTimes
                    .map {
                        LocalTime.parse(it)
                    }
                    .filter {
                        it.hour < NOON
                    }
            val availableEndTimesAM =
                reservationTime.availableTimes
                    .map {
                        LocalTime.parse(it)
                    }
                    .filter {
                        it.hour >= NOON
                    }

            val allStartTimesAM =
                reservationTime.wholeTimes
                    .map {
                        LocalTime.parse(it)
                    }
                    .filter {
                        it.hour < NOON
                    }
            val allEndTimesAM =
                reservationTime.wholeTimes
                    .map {
                        LocalTime.parse(it)
                    }
                    .filter {
                        it.hour >= NOON
                    }

            // These lists keep the server's order and are not sorted; an item is disabled when the
            // available list holds no equal LocalTime.
            _availableStartTimesFlow.emit(
                allStartTimesAM
                    .map {
                        TimeItem(it, isDisabled = !availableStartTimesAM.contains(it))
                    }
            )

            _availableEndTimesFlow.emit(
                allEndTimesAM
                    .map {
                        TimeItem(it, isDisabled = !availableEndTimesAM.contains(it))
                    }
            )
        }
    }

    private suspend fun emitOfficeStartTimes(reservationStartTime: OfficeReservationStartTime) {
        withContext(defaultDispatcher) {
            val times =
                reservationStartTime.availableTimes
                    .map { LocalTime.parse(it) }
            val startTimes = times.filter { it.hour < NOON }
            val endTimes = times.filter { it.hour >= NOON }

            // Office times come only from availableTimes, so every item is created with its
            // default flags and none is disabled.
            _availableStartTimesFlow.emit(startTimes.map { TimeItem(it) })
            _availableEndTimesFlow.emit(endTimes.map { TimeItem(it) })

            // warn when the selected hour lies between the first and last warning time
            val convertedStrShort =
                DateUtils.toString(
                    reservationStartTime.warningTimes.firstOrNull() ?: "",
                    format1 = "H:mm",
                    format2 = "H"
                )
            // The first warning time is reformatted from H:mm to an hour; when the result is not
            // an integer, toIntOrNull gives null and the warning branch below is skipped.
            val shortWarnTime = convertedStrShort.toIntOrNull()

            val convertedStrLong =
                DateUtils.toString(
                    reservationStartTime.warningTimes.lastOrNull() ?: "",
                    format1 = "H:mm",
                    format2 = "H"
                )
            // The last warning time gives the upper hour bound; with a single warning time both
            // bounds come from the same entry.
            val longWarnTime = convertedStrLong.toIntOrNull()

            val selectedTime = _selectedTimeFlow.value
            // Example: warning times 7:00 and 9:30 give hours 7 and 9; a selected 9:45 has hour 9
            // and triggers DimWarning, while 10:00 does not. With nothing selected the hour is
            // null, which is not in the range, so no warning is emitted.
            if (shortWarnTime != null
                && longWarnTime != null
                && (selectedTime?.hour) in shortWarnTime..longWarnTime
            ) {
                _eventFlow.emit(
                    DisplayItem.DimWarning(
                        text = reservationStartTime.warningText,
                        highlight = reservationStartTime.warningHighlightText
                    )
                )
            } else {
                if (selectedTime != null) {
                    _eventFlow.emit(DisplayItem.ShowSelectedTime(selectedTime, getTimeSelectionData2()))
                } else {
                    _eventFlow.emit(DisplayItem.DefaultButtonType)
                }
            }
        }
    }

    /**
     * Returns the duration stored on the CalendarParam: workTime for new bookings and office
     * changes, serviceTime for house changes. The when has no else branch, so each subtype needs
     * its own case.
     */
    private fun getTimeSelectionData2(): Int {
        return when (calendarParam) {
            is CalendarParam.OneTimeCalendarParam -> calendarParam.workTime
            is CalendarParam.RegularCalendarParam -> calendarParam.workTime
            is CalendarParam.OfficeCalendarParam -> calendarParam.workTime
            is CalendarParam.OfficeOnetimeCalendarParam -> calendarParam.workTime
            is CalendarParam.ChangeOneTimeCalendarParam -> calendarParam.serviceTime
            is CalendarParam.ChangeRegularCalendarParam -> calendarParam.serviceTime
            is CalendarParam.ChangeOfficeOneTimeCalendarParam -> calendarParam.workTime
        }
    }

}
