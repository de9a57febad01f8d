/*
 * Lets the user move an existing reservation to a new date, time, period or weekday set, and
 * submits the change. The schedule being changed and the change scope are read once from the
 * SavedStateHandle; every later choice lives in LiveData fields that the setters replace with
 * copies. Changing the period or weekdays triggers a fresh service-minutes request. changeOneTime
 * or changeRegular then sends the selection to ReservationRepository and posts a snackbar message.
 * changeRegular reads workTimeUser from the loaded minutes, so a minutes request should have
 * finished before it is called.
 */
package app.reservation.servicetime

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.DateUtils
import app.house.manager.ReservationType
import app.house.manager.ScheduleDate
import app.house.manager.getDate
import app.house.manager.getDayOfWeekList
import app.house.manager.getPeriod
import app.house.manager.getTime
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import app.res2.StringResources
import app.resources.Event
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.ServiceMinutes
import kr.co.prinovo.user.network.model.reservation.ScheduleManager

class ChangeScheduleViewModel(
    private val reservationRepository: ReservationRepository,
    context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * Held weakly so the ViewModel does not keep the Context alive; if it has been collected,
     * getString is skipped and the success Event carries null.
     */
    private val contextRef = WeakReference(context)
    // 변경할 일정
    val scheduleForChange = checkNotNull(savedStateHandle.get<ScheduleForChange>("change_schedule"))
    // 변경 옵션
    val changeOption = checkNotNull(savedStateHandle.get<ChangeScope>("change_option"))

    /**
     * Gets a value only from the second minutes load onward: true when the total minutes differ
     * from the previous load.
     */
    private val _changedServiceTime = MutableLiveData<Event<Boolean>?>()
    val isChangedServiceTime: LiveData<Event<Boolean>?> = _changedServiceTime

    /**
     * Holds either a OneTimeDate or a RegularDate from buildReservationDateUi, and every setter
     * below replaces it with a copy.
     */
    private val _selectedReservationDateUi = MutableLiveData<ScheduleDate?>()
    val selectedReservationDateUi: LiveData<ScheduleDate?> = _selectedReservationDateUi

    /**
     * Only ever set to true here and never reset, so once raised it stays raised for this
     * ViewModel.
     */
    private val _selectedDifferentWeekday = MutableLiveData<Boolean?>()
    val selectedDifferentWeekday: LiveData<Boolean?> = _selectedDifferentWeekday

    private val _messageWhenSuccessForChange = MutableLiveData<Event<String?>?>()
    val messageWhenSuccessForChange: LiveData<Event<String?>?> = _messageWhenSuccessForChange

    private val _serviceMinutes  = MutableLiveData<ServiceMinutes?>()
    val serviceMinutes : LiveData<ServiceMinutes?> = _serviceMinutes

    private val _selectedManager = MutableLiveData<ScheduleManager?>()
    val selectedManager: LiveData<ScheduleManager?> = _selectedManager
    /**
     * Starts as MODIFY when the schedule has no manager and NONE otherwise; setModifyAction
     * changes it later.
     */
    private val _selectedModifyAction = MutableLiveData<ChangeSchedule.Type?>()
    val selectedModifyAction: LiveData<ChangeSchedule.Type?> = _selectedModifyAction
    private val _selectedComment = MutableLiveData<String?>()
    val selectedComment: LiveData<String?> = _selectedComment

    private val _close = MutableLiveData<Event<Unit>?>()
    val close: LiveData<Event<Unit>?> get() = _close

    private val _goScrollTop = MutableLiveData<Event<Unit>?>()
    val goScrollTop: LiveData<Event<Unit>?> get() = _goScrollTop

    /**
     * _selectedManager is assigned before initialize() runs, so its minutes request sees the
     * manager.
     */
    init {
        _selectedManager.value = scheduleForChange.manager

        initialize()
        // 매니저가 없는경우 매니저 변경이 아니라 시간/날짜 변경임으로 modify처리
        _selectedModifyAction.value = if (scheduleForChange.manager == null) ChangeSchedule.Type.MODIFY else ChangeSchedule.Type.NONE
    }

    /**
     * A REGULAR schedule changed with ONE_DAY scope is edited like a one-time date. Any other
     * REGULAR scope starts from the current weekdays and period, defaulting to an empty list and
     * EVERY_WEEK. Types outside the three listed get an empty RegularDate.
     */
    private fun buildReservationDateUi(): ScheduleDate? {
        return when (scheduleForChange.scheduleType) {
            ReservationType.ONETIME -> ScheduleDate.OneTimeDate()
            ReservationType.REGULAR -> when(changeOption) {
                ChangeScope.ONE_DAY -> ScheduleDate.OneTimeDate()
                else -> ScheduleDate.RegularDate(
                    dayOfWeek = scheduleForChange.daysOfWeek ?: listOf(),
                    period = scheduleForChange.period ?: Period.EVERY_WEEK
                )
            }
            ReservationType.PARTIAL -> ScheduleDate.OneTimeDate()
            else -> ScheduleDate.RegularDate()
        }
    }

    /**
     * The end time is the start plus workTime minutes, and LocalTime wraps at midnight: 09:00 with
     * 150 gives "09:00~11:30", and 23:00 with 120 gives "23:00~01:00".
     */
    private fun formatDateTimeRange(date: LocalDate, time: LocalTime, workTime: Int): String {
        val endTime = time.plusMinutes(workTime.toLong())
        return "${date.format(DateUtils.getDateFormatter("M.d(E)"))} ${time.format(DateUtils.getDateFormatter("HH:mm"))}~${endTime.format(DateUtils.getDateFormatter("HH:mm"))}"
    }

    /**
     * Sorting before the comparison ignores weekday order, so original [3,1] and selected [1,3]
     * count as unchanged and the original values are sent. The start date is always the original
     * schedule's, not the newly chosen one.
     */
    private fun launchMinutesUpdate(useManager: Boolean) = cleaningScopeLaunch {
        // 예약정보 중 period 또는 daysOfWeek 이 달라졌는지 확인
        val isDataForChanged = scheduleForChange.period != selectedReservationDateUi.value?.getPeriod() || scheduleForChange.daysOfWeek?.sorted() != selectedReservationDateUi.value?.getDayOfWeekList()?.sorted()
        // 변경된 정보
        val daysOfWeek = if(isDataForChanged) selectedReservationDateUi.value?.getDayOfWeekList() else scheduleForChange.daysOfWeek
        // With no selection at all, the selection's period is null. A non-null original then
        // counts as changed, and nulls are sent.
        val period = if(isDataForChanged) selectedReservationDateUi.value?.getPeriod() else scheduleForChange.period
        // The repository is told the period change is a modify only when the whole series is being
        // changed.
        val isPeriodChangeForModify = changeOption == ChangeScope.ALL

        val serviceMinutes = reservationRepository.getMinutesBy(
            serviceMinuteId = scheduleForChange.scheduleId,
            cleanplusPlusNum = null,
            daysOfWeek = daysOfWeek?.toTypedArray(),
            period = period,
            isPeriodChangeForModify = isPeriodChangeForModify,
            manager_id = if(useManager) scheduleForChange.manager?.id else null,
            start_date = DateUtils.toString(scheduleForChange.startDate, "yyyy-MM-dd"),
        )

        // The first load has no previous value, so no change event is raised for it.
        _serviceMinutes.value?.let{ value ->
            // 기존에 데이터가 있다면 비교
            _changedServiceTime.value = Event(value.minutes != serviceMinutes.minutes)
        }
        // Stored after the comparison, so the next load compares against this result.
        _serviceMinutes.value = serviceMinutes
    }

    private fun formatRegularScheduleText(date: LocalDate, time: LocalTime, workTime: Int,
                                          period: Period, dayOfWeek: List<Int>): String {
        val endTime = time.plusMinutes(workTime.toLong())
        val startTimeText = date.format(DateUtils.getDateFormatter("M.d(E)"))
        val timeText = time.format(DateUtils.getDateFormatter("HH:mm"))
        val endTimeText = endTime.format(DateUtils.getDateFormatter("HH:mm"))
        val dayOfWeekText = DateUtils.getWeekName(dayOfWeek.sorted().toTypedArray(), false)
        return "${period.title} $dayOfWeekText $timeText~$endTimeText $startTimeText"
    }

    /**
     * Returns without a request if the date or time is missing. Minutes are sent as null, and the
     * message uses the schedule's original workTime rather than any newly loaded minutes. If
     * setModify throws, the message is not posted.
     */
    fun changeOneTime() = cleaningScopeLaunch {
        val reservationDateUi = selectedReservationDateUi.value ?: return@cleaningScopeLaunch
        val date = reservationDateUi.getDate() ?: return@cleaningScopeLaunch
        val time = reservationDateUi.getTime() ?: return@cleaningScopeLaunch

        val startDate = date.getDateTextForReservation() + " " + time.getTimeTextForReservation()

        reservationRepository.setModify(
            scheduleId = scheduleForChange.scheduleId,
            type = selectedModifyAction.value,
            request = selectedComment.value,
            startTime = startDate,
            serviceMinutes = null,
        )

        val dateTimeString = formatDateTimeRange(date, time, scheduleForChange.workTime)
        _messageWhenSuccessForChange.value = Event(
            contextRef.get()?.getString(StringResources.txt_snackbar_when_change_one_time_schedule, dateTimeString)
        )
    }

    /**
     * All five parts of the selection must be present. workTimeUser is null when no minutes have
     * loaded, and it is passed on as null.
     */
    fun changeRegular() = cleaningScopeLaunch {
        val reservationDateUi = selectedReservationDateUi.value ?: return@cleaningScopeLaunch
        val date = reservationDateUi.getDate() ?: return@cleaningScopeLaunch
        val time = reservationDateUi.getTime() ?: return@cleaningScopeLaunch
        val period = reservationDateUi.getPeriod() ?: return@cleaningScopeLaunch
        val dayOfWeek = reservationDateUi.getDayOfWeekList() ?: return@cleaningScopeLaunch

        val workTimeUser = serviceMinutes.value?.workTimeUser
        val startDate = date.getDateTextForReservation() + " " + time.getTimeTextForReservation()

        reservationRepository.modifyRegularAll(
            scheduleId = scheduleForChange.scheduleId,
            scheduleModifyType = selectedModifyAction.value,
            startDate = startDate,
            period = period,
            daysOfWeek = dayOfWeek,
            workTime = workTimeUser,
            request = selectedComment.value
        )

        val minutes = serviceMinutes.value
        // With no minutes loaded, the duration falls back to 0, so the text shows the same start
        // and end time, e.g. "09:00~09:00".
        val text = formatRegularScheduleText(date, time, minutes?.minutes ?: 0, period, dayOfWeek)
        _messageWhenSuccessForChange.value = Event(
            contextRef.get()?.getString(StringResources.txt_snackbar_when_change_regular_schedule, text)
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // setup function
    ///////////////////////////////////////////////////////////////////////////
    fun changeServiceMinutes(serviceMinutes: ServiceMinutes) {
        // Setting minutes directly skips the comparison in launchMinutesUpdate, so no changed-time
        // event is raised. A regular selection also loses its date and time and must be picked
        // again.
        _serviceMinutes.value = serviceMinutes
        selectedReservationDateUi.value?.let{ ui ->
            if(ui is ScheduleDate.RegularDate)
                _selectedReservationDateUi.value = ui.copy(
                    date = null,
                    time = null
                )
        }
    }
    fun close() {
        _close.value = Event(Unit)
    }
    /**
     * Differs from initialize only by first restoring the original manager, which discards any
     * manager chosen through setManager.
     */
    fun init() {
        // 1. 초기값 생성
        _selectedReservationDateUi.value = buildReservationDateUi()

        // 2. 기본값 설정
        _selectedManager.value = scheduleForChange.manager

        // The manager's id goes into the minutes request only when a manager is selected.
        launchMinutesUpdate(_selectedManager.value != null)
    }
    fun initialize() {
        _selectedReservationDateUi.value = buildReservationDateUi()

        launchMinutesUpdate(_selectedManager.value != null)
    }
    fun moveScrollToTop() {
        _goScrollTop.value = Event(Unit)
    }
    /**
     * True when the original schedule had no manager. Otherwise it is true only while a manager is
     * still selected, so setManager(null) makes it false.
     */
    fun needToCheckChangingDate(): Boolean {
        return if(scheduleForChange.manager == null) { // 안내자를 변경한건지 아닌건지 체크
            true
        } else {    // 안내자를 선택했다면 안내자 변경 완료되었는지 체크
            selectedManager.value != null
        }
    }
    /**
     * For a one-time date, choosing a date clears the chosen time, so a time has to be picked
     * again. A regular date keeps its time.
     */
    fun setChangeDate(date: LocalDate) {
        _selectedReservationDateUi.value = when(val reservation = selectedReservationDateUi.value) {
            is ScheduleDate.OneTimeDate -> reservation.copy(
                date = date,
                time = null
            )
            is ScheduleDate.RegularDate -> reservation.copy(
                date = date
            )
            else -> reservation
        }
        val startDate = selectedReservationDateUi.value?.getDate()?.getDateTextForReservation()
        // The original start date is formatted as yyyy-MM-dd and compared as text with the new
        // date's reservation text, and only for schedules with isCheckedRecycler set.
        if(scheduleForChange.isCheckedRecycler && DateUtils.toString(scheduleForChange.startDate, "yyyy-MM-dd") != startDate) {
            _selectedDifferentWeekday.value = true
        }
    }
    /**
     * The reverse of setChangeDate for regular schedules: choosing a time clears the regular date
     * but keeps the one-time date.
     */
    fun setChangeTime(time: LocalTime) {
        _selectedReservationDateUi.value = when(val reservation = selectedReservationDateUi.value) {
            is ScheduleDate.OneTimeDate -> reservation.copy(
                time = time
            )
            is ScheduleDate.RegularDate -> reservation.copy(
                date = null,
                time = time
            )
            else -> reservation
        }
    }
    fun setComment(comment: String) {
        _selectedComment.value = comment
    }
    fun setManager(manager: ScheduleManager?) {
        _selectedManager.value = manager
    }
    /**
     * Writes only when the value differs, so observers are not notified again for the same action.
     */
    fun setModifyAction(changeScheduleType: ChangeSchedule.Type) {
        _selectedModifyAction.let { selected ->
            if(selected.value != changeScheduleType)
                selected.value = changeScheduleType
        }
    }
    /**
     * Replaces the weekdays and period and clears the date and time, which must then be chosen
     * again. A non-regular selection is left as it is, but the minutes are fetched again either
     * way.
     */
    fun setRegularPeriod(period: Period, daysOfWeek: List<Int>) {
        val reservation = selectedReservationDateUi.value
        _selectedReservationDateUi.value = if(reservation is ScheduleDate.RegularDate) {
            reservation.copy(
                date = null,
                time = null,
                dayOfWeek = daysOfWeek,
                period = period
            )
        } else {
            reservation
        }
        launchMinutesUpdate(_selectedManager.value != null)
    }
}
