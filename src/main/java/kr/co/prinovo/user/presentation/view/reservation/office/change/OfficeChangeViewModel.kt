/*
 * Drives a screen that moves a one-time office reservation to a new date and time. The schedule
 * being changed comes from saved state. initialize loads a popup title and button text from the
 * repository and replaces the empty state with a reservation state that has no date or time
 * chosen. The pickers fill that state through setChangeDate and setChangeTime, checkValidate
 * decides which dialog to raise, and changeOnetime sends the new start to the repository and then
 * signals success.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.change

import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.common.DateUtils
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.NullSafeUtils
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import app.house.manager.ReservationType
import app.house.manager.ScheduleDate
import app.house.manager.getDate
import app.house.manager.getTime
import app.office2.OfficeScheduleForChange
import app.office.repository.OfficeRepository
import res.R
import app.reservation.servicetime.ConfirmChangeData
import app.util.getSelectedTimeString
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.reservation.ScheduleManager

/**
 * The context is used only to resolve string resources for the confirmation dialog.
 */
class OfficeChangeViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * Null when the saved-state key is absent. initialize then returns early, so the state stays
     * EmptyState, and checkValidate falls back to a work time of 0.
     */
    val officeScheduleForChange =
        savedStateHandle.get<OfficeScheduleForChange>("change_schedule")

    private val mutableUiState: MutableStateFlow<OfficeChangeUiState> =
        MutableStateFlow(OfficeChangeUiState.EmptyState)
    /**
     * Read-only view of the state; every change goes through mutableUiState.
     */
    val officeChangeScheduleUiState: StateFlow<OfficeChangeUiState> get() = mutableUiState

    /**
     * Each dialog, the close request and the success signal has its own LiveData, so the view
     * reacts to each outcome separately.
     */
    private val mutableShowDateNotSelectedDialog: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showDateNotSelectedDialog: LiveData<Event<Unit>> get() = mutableShowDateNotSelectedDialog
    private val mutableShowNotAvailableChangeDialog: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showNotAvailableChangeDialog: LiveData<Event<Unit>> get() = mutableShowNotAvailableChangeDialog
    private val mutableShowConfirmChangeScheduleDialog: MutableLiveData<Event<ConfirmChangeData>> =
        MutableLiveData()
    val showConfirmChangeScheduleDialog: LiveData<Event<ConfirmChangeData>>
        get() = mutableShowConfirmChangeScheduleDialog
    private val mutableClose: MutableLiveData<Event<Unit>> = MutableLiveData()
    val close: LiveData<Event<Unit>> get() = mutableClose

    private val mutableSuccessChange = MutableLiveData<Event<Unit>>()
    val successChange: LiveData<Event<Unit>> get() = mutableSuccessChange

    init {
        initialize()
    }

    /**
     * Builds the confirmation dialog content, or returns null when the date cannot be formatted.
     * The body maps a date label to the date text, and a time label to the work length followed by
     * the time range.
     */
    private fun createOnetimePopup(
        reservationDate: ScheduleDate,
        originalWorkTime: Int,
        selectedManager: ScheduleManager?,
        scheduleType: ReservationType
    ): ConfirmChangeData? {

        val dateText = reservationDate.getDate().getDateTextForReservation(
            "M.d(E)"
        ) ?: return null

        // The title depends on the schedule type and on whether a manager was picked. For example,
        // checkValidate passes a null manager and OFFICE_ONETIME, which falls to the else branch
        // and then to txt_office_title_change_one_time, formatted with the date text.
        val title = context.getString(
            when (scheduleType) {
                ReservationType.REGULAR -> {
                    selectedManager?.let {
                        R.string.dialog_office_request_change_onetime_in_regular
                    } ?: R.string.dialog_office_change_onetime_in_regular
                }
                else -> {
                    selectedManager?.let {
                        R.string.title_request_change_onetime
                    } ?: R.string.txt_office_title_change_one_time
                }
            }, dateText
        )
        val dateTitle = context.getString(R.string.title_confirm_change_date)
        val timeTitle = context.getString(R.string.title_confirm_change_time)
        // The duration comes from the original work time, and the range comes from the selected
        // start time plus that same work time.
        val timeText = DateUtils.minuteToDisplayString(originalWorkTime) + " / " +
                reservationDate.getTime()?.getSelectedTimeString(originalWorkTime)
        return ConfirmChangeData(title, mapOf(dateTitle to dateText, timeTitle to timeText), originalWorkTime)
    }

    /**
     * Sends the change only when a date and a time are both set. It does not repeat the same-slot
     * check done in checkValidate.
     */
    fun changeOnetime() {
        val uiState = officeChangeScheduleUiState.value
        if (uiState !is OfficeChangeUiState.ReservationUiState) {
            return
        }
        NullSafeUtils.ifNotNull(
            uiState.officeChangeDate,
            uiState.officeChangeTime
        ) { date, time ->
            launchChangeOnetime(uiState, date, time)
        }
    }

    /**
     * Raises at most one dialog. It shows date-not-selected when either value is missing, and
     * not-available when the choice equals the current start. Otherwise it shows the confirmation,
     * unless its text could not be built.
     */
    fun checkValidate() {
        val uiState = officeChangeScheduleUiState.value
        if (uiState !is OfficeChangeUiState.ReservationUiState) return

        if (uiState.officeChangeDate == null || uiState.officeChangeTime == null) {
            mutableShowDateNotSelectedDialog.value = Event(Unit)
            return
        }

        // The selected slot and the current start are compared as strings, so both sides must
        // produce the same text format for a match to be found.
        val selectedDateTime = "${uiState.officeChangeDate.getDateTextForReservation()} ${uiState.officeChangeTime.getTimeTextForReservation()}"
        val currentStartDate = officeScheduleForChange?.getStartDateString("yyyy-MM-dd HH:mm")
        if (selectedDateTime == currentStartDate) {
            mutableShowNotAvailableChangeDialog.value = Event(Unit)
            return
        }

        val reservationDate = ScheduleDate.OneTimeDate(
            uiState.officeChangeDate,
            uiState.officeChangeTime
        )

        // Falls back to 0 minutes when the saved schedule is missing.
        val originalWorkTime = officeScheduleForChange?.workTime ?: 0

        val confirmChangeData = createOnetimePopup(
            reservationDate,
            originalWorkTime,
            null,
            ReservationType.OFFICE_ONETIME
        )
        confirmChangeData?.let {
            mutableShowConfirmChangeScheduleDialog.value = Event(it)
        }
    }

    /**
     * Only signals the view; no state is cleared.
     */
    fun close() {
        mutableClose.value = Event(Unit)
    }

    /**
     * Runs from init and can be called again; each successful run resets any chosen date and time
     * to null. If the schedule, the popup, its title or its button text is missing, the state is
     * left as it was.
     */
    fun initialize() = cleaningScopeLaunch {
        val officeScheduleForChange = officeScheduleForChange ?: return@cleaningScopeLaunch
        val popup = officeRepository.getOfficeChangeSchedulePopup(officeScheduleForChange.scheduleId)

        NullSafeUtils.ifNotNull(
            popup?.title,
            popup?.buttonText
        ) { title, buttonText ->
            // Atomically replace the current state with the loaded one
            var oldValue: OfficeChangeUiState
            var newValue: OfficeChangeUiState
            // Loops until compareAndSet swaps in the new state. The new value is built without
            // reading the old one, so it replaces whatever state is current.
            do {
                oldValue = mutableUiState.value
                newValue = OfficeChangeUiState.ReservationUiState(
                    officeScheduleForChange.scheduleId,
                    officeScheduleForChange.workTime,
                    title,
                    null,
                    null,
                    buttonText
                )
            } while (!mutableUiState.compareAndSet(oldValue, newValue))
        }
    }

    /**
     * Builds the new start in the same date-and-time text form that checkValidate compares
     * against.
     */
    private fun launchChangeOnetime(
        officeChangeScheduleUiState: OfficeChangeUiState.ReservationUiState,
        changeDate: LocalDate,
        changeTime: LocalTime
    ) = cleaningScopeLaunch {

        val scheduleId = officeChangeScheduleUiState.officeScheduleId
        val startDate = "${changeDate.getDateTextForReservation()} ${changeTime.getTimeTextForReservation()}"

        officeRepository.changeOfficeOnetimeSchedule(scheduleId, startDate)
        // Success is posted only after the repository call returns; if that call throws, this line
        // is not reached.
        mutableSuccessChange.value = Event(Unit)
    }

    /**
     * Before initialize has produced a reservation state, the old state is emitted back unchanged,
     * so the chosen date is dropped.
     */
    fun setChangeDate(
        date: LocalDate
    ) = cleaningScopeLaunch {
        val oldValue = officeChangeScheduleUiState.value
        val newValue = (oldValue as? OfficeChangeUiState.ReservationUiState)?.copy(
            officeChangeDate = date
        ) ?: oldValue
        mutableUiState.emit(newValue)
    }

    /**
     * Mirrors setChangeDate for the time. Each setter copies only its own field, so the other
     * selection is kept.
     */
    fun setChangeTime(
        time: LocalTime
    ) = cleaningScopeLaunch {
        val oldValue = officeChangeScheduleUiState.value
        val newValue = (oldValue as? OfficeChangeUiState.ReservationUiState)?.copy(
            officeChangeTime = time
        ) ?: oldValue
        mutableUiState.emit(newValue)
    }

}
