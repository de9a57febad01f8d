/*
 * Keeps the screen's whole state in one reducer, reduceState. Some branches only copy state, some
 * emit one-off effects, and some submit a follow-up action that reaches the reducer later. The
 * schedule being changed is read once from the SavedStateHandle. The original date is derived from
 * it on each access. Saving is a chain. ClickChangeSchedule validates and shows a confirm dialog.
 * RequestChangeSchedule then calls setModify, and after that call returns a finish effect with a
 * message is emitted.
 */
package onetimeschedule

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.common.DateUtils
import app.compose.update
import app.dialog2.DialogContent
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import app.res2.StringResources
import app.reservation.servicetime.ConfirmChangeData
import app.reservation.servicetime.ScheduleForChange
import app.util.getSelectedTimeString
import changeschedule2.ChangeOneRoomOneTimeDateSelectionState
import changeschedule2.ChangeScheduleEffect
import changeschedule2.ChangeScheduleEvent
import java.time.LocalDate
import java.time.ZoneId
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.ChangeSchedule.Type
import user.settings.UserSettingsRepository

/**
 * Changes one day of a one-room schedule: pick a time and a date, the option for a matched
 * manager and a reason, then the change is sent with ReservationRepository.setModify.
 */
class ChangeScheduleViewModel(
    private val context: Context,
    private val userSettingsRepository: UserSettingsRepository,
    private val reservationRepository: ReservationRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChangeOneRoomOneTimeDateSelectionState, ChangeScheduleEvent, ChangeScheduleEffect>(
    ChangeOneRoomOneTimeDateSelectionState()
) {
    /**
     * Null when the key is absent; then Init is never submitted, and the picker and save branches
     * return early without effect.
     */
    private val changeSchedule: ScheduleForChange? = savedStateHandle.get<ScheduleForChange>("change_schedule")

    /**
     * Converts the booked start instant to a date in the device's time zone; null when the
     * schedule or its start is missing.
     */
    private val reservedDate: LocalDate?
        get() = changeSchedule?.startDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()

    /**
     * Label loading runs in a coroutine, so its result may land before or after Init; the two
     * actions set disjoint fields, so either order gives the same state.
     */
    init {
        loadChangeManagerLabels()
        changeSchedule?.let { submitViewModelAction(ChangeScheduleEvent.Init(it)) }
    }

    override suspend fun reduceState(
        current: ChangeOneRoomOneTimeDateSelectionState,
        action: ChangeScheduleEvent,
    ): ChangeOneRoomOneTimeDateSelectionState {
        return when (action) {
            is ChangeScheduleEvent.Init -> {
                // Only a schedule with a manager counts as matched; an unmatched one is preset to
                // MODIFY, so the option check in ClickChangeSchedule cannot block it.
                val manager = action.scheduleForChange.manager
                // Falls back to an empty date text when the booked date cannot be derived.
                val dateText = reservedDate?.format(DateUtils.getDateFormatter("M.d(E)")) ?: ""
                current.copy(
                    title = context.getString(StringResources.txt_house_one_time_change_schedule_title, dateText),
                    scheduleManager = manager,
                    isMatched = manager != null,
                    workTime = action.scheduleForChange.workTime,
                    selectedChangeAfterOption = if (manager == null) Type.MODIFY else Type.NONE,
                )
            }

            is ChangeScheduleEvent.UpdateChangeOption -> {
                // FORCE_REMATCHING is not stored here but routed through ChangeAnotherManager,
                // which also clears the date, time and reason.
                if (action.changeOption == Type.FORCE_REMATCHING) {
                    submitViewModelAction(ChangeScheduleEvent.ChangeAnotherManager)
                    current
                } else {
                    current.copy(selectedChangeAfterOption = action.changeOption, showUnSelectedOptionError = false)
                }
            }

            is ChangeScheduleEvent.UpdateChangeOptionLabel -> current.copy(
                changeManagerTargetFailRematchLabel = action.changeManagerTargetFailRematchLabel,
                changeManagerTargetFailCancelLabel = action.changeManagerTargetFailCancelLabel,
            )

            is ChangeScheduleEvent.UpdateVisitDate -> current.copy(visitDate = action.visitDate)

            is ChangeScheduleEvent.UpdateVisitTime -> {
                // A new time voids the date; the date picker opens next with this time.
                submitViewModelAction(ChangeScheduleEvent.ClickSelectDate)
                current.copy(visitDate = null, visitTime = action.visitTime)
            }

            is ChangeScheduleEvent.ClearDateTime -> current.copy(visitDate = null, visitTime = null)

            is ChangeScheduleEvent.ChangeAnotherManager -> {
                // After the snackbar, date, time and reason are cleared and both error flags
                // dropped, so everything is picked again under the new option.
                emitViewEvent(ChangeScheduleEffect.ShowSnackbar(context.getString(StringResources.txt_another_manager_selected_onetime)))
                current.copy(
                    visitDate = null,
                    visitTime = null,
                    reason = current.reason.update(""),
                    showEmptyReason = false,
                    showUnSelectedOptionError = false,
                    selectedChangeAfterOption = Type.FORCE_REMATCHING,
                )
            }

            is ChangeScheduleEvent.ClickSelectTime -> {
                // Without a schedule or booked date the click is ignored silently.
                val schedule = changeSchedule ?: return current
                val date = reservedDate ?: return current
                emitViewEvent(ChangeScheduleEffect.ShowTimePicker(
                    scheduleId = schedule.scheduleId,
                    visitTime = current.visitTime,
                    managerId = targetManagerId(current),
                    reservedDate = date,
                    workTime = current.workTime,
                ))
                current
            }

            is ChangeScheduleEvent.ClickSelectDate -> {
                // A date can only be picked for a chosen time: without one the user gets a
                // vibration and an error dialog instead of the picker.
                if (current.visitTime == null) {
                    emitViewEvent(ChangeScheduleEffect.VibrateError)
                    emitViewEvent(ChangeScheduleEffect.ShowDialog(DialogContent(description = context.getString(StringResources.error_change_time))))
                    return current
                }
                val schedule = changeSchedule ?: return current
                val date = reservedDate ?: return current
                emitViewEvent(ChangeScheduleEffect.ShowDatePicker(
                    scheduleId = schedule.scheduleId,
                    visitDate = current.visitDate,
                    visitTime = current.visitTime,
                    managerId = targetManagerId(current),
                    reservedDate = date,
                    workTime = current.workTime,
                ))
                current
            }

            is ChangeScheduleEvent.ClickChangeSchedule -> {
                // Checks run in a fixed order: date and time present, actually changed, option
                // chosen, reason given. The first failure emits its effects and stops.
                val visitDate = current.visitDate
                val visitTime = current.visitTime
                if (visitDate == null || visitTime == null) {
                    emitViewEvent(ChangeScheduleEffect.VibrateError)
                    emitViewEvent(ChangeScheduleEffect.ScrollToVisitDate)
                    emitViewEvent(ChangeScheduleEffect.ShowDialog(DialogContent(
                        title = context.getString(StringResources.error_title_date_and_time),
                        description = context.getString(StringResources.error_change_date_and_time),
                    )))
                    return current
                }
                // The booked start is cut to the minute before comparing; a booking at 10:00:30
                // and a pick of 10:00 on the same date count as unchanged.
                if (visitDate == reservedDate && visitTime == changeSchedule?.startDate?.toInstant()
                        ?.atZone(ZoneId.systemDefault())?.toLocalTime()?.withSecond(0)?.withNano(0)) {
                    emitViewEvent(ChangeScheduleEffect.ShowNotAvailableDialog)
                    return current
                }
                // Only matched schedules must choose an option; NONE is their preset, so it means
                // nothing was chosen yet.
                if (current.isMatched && current.selectedChangeAfterOption == Type.NONE) {
                    emitViewEvent(ChangeScheduleEffect.VibrateError)
                    emitViewEvent(ChangeScheduleEffect.ScrollToChangeOption)
                    return current.copy(showUnSelectedOptionError = true)
                }
                // A matched schedule keeping its manager needs a non-blank reason; picking another
                // manager clears the reason and skips this check.
                if (current.isMatched && current.selectedChangeAfterOption != Type.FORCE_REMATCHING && current.reason.text.isBlank()) {
                    emitViewEvent(ChangeScheduleEffect.VibrateError)
                    emitViewEvent(ChangeScheduleEffect.ScrollToReason)
                    return current.copy(showEmptyReason = true)
                }
                // Nothing is sent yet; the request goes out only when RequestChangeSchedule
                // reaches the reducer.
                emitViewEvent(ChangeScheduleEffect.ShowConfirmChangeScheduleDialog(createConfirmData(current, visitDate)))
                current
            }

            is ChangeScheduleEvent.RequestChangeSchedule -> {
                // The call only launches a coroutine, so the state comes back unchanged before the
                // request completes.
                setModify(current)
                current
            }

            is ChangeScheduleEvent.UpdateReason -> current.copy(showEmptyReason = false)
        }
    }

    // With "another manager" picked the matched manager's times are not asked for.
    private fun targetManagerId(current: ChangeOneRoomOneTimeDateSelectionState): Int? =
        if (current.selectedChangeAfterOption == Type.FORCE_REMATCHING) null else current.scheduleManager?.id

    /**
     * Both labels are read in one coroutine; a null label is stored as an empty string.
     */
    private fun loadChangeManagerLabels() = cleaningScopeLaunch {
        submitViewModelAction(ChangeScheduleEvent.UpdateChangeOptionLabel(
            changeManagerTargetFailRematchLabel = userSettingsRepository.getChangeManagerTargetFailRematchLabel() ?: "",
            changeManagerTargetFailCancelLabel = userSettingsRepository.getChangeManagerTargetFailCancelLabel() ?: "",
        ))
    }

    /**
     * The dialog title and the date row use the same formatted date; the time row shows the work
     * time followed by the selected time for that duration.
     */
    private fun createConfirmData(current: ChangeOneRoomOneTimeDateSelectionState, visitDate: LocalDate): ConfirmChangeData {
        val dateText = visitDate.format(DateUtils.getDateFormatter("M.d(E)"))
        return ConfirmChangeData(
            title = context.getString(StringResources.txt_house_one_time_change_schedule_dialog_title, dateText),
            map = mapOf(
                context.getString(StringResources.title_confirm_change_date) to dateText,
                context.getString(StringResources.title_confirm_change_time) to
                    "${DateUtils.minuteToDisplayString(current.workTime)} / ${current.visitTime?.getSelectedTimeString(totalTime = current.workTime)}",
            ),
            originWorkingTime = current.workTime,
        )
    }

    /**
     * Uses the state passed in at request time; a missing schedule, date or time ends the
     * coroutine without a request or message.
     */
    private fun setModify(current: ChangeOneRoomOneTimeDateSelectionState) = cleaningScopeLaunch {
        val schedule = changeSchedule ?: return@cleaningScopeLaunch
        val visitDate = current.visitDate ?: return@cleaningScopeLaunch
        val visitTime = current.visitTime ?: return@cleaningScopeLaunch
        // The start time is the reservation date text and time text joined by a space, and no
        // service minutes are sent.
        reservationRepository.setModify(
            scheduleId = schedule.scheduleId,
            type = current.selectedChangeAfterOption,
            request = current.reason.text.toString(),
            startTime = getDateTextForReservation(visitDate) + " " + getTimeTextForReservation(visitTime),
            serviceMinutes = null,
        )
        // LocalTime wraps past midnight: a 23:00 start with 120 work minutes ends at 01:00.
        val end = visitTime.plusMinutes(current.workTime.toLong())
        // For a 09:30 start and 120 work minutes, the time part reads "09:30~11:30" after the
        // formatted date.
        val dateTime = "${visitDate.format(DateUtils.getDateFormatter("M.d(E)"))} " +
            "${visitTime.format(DateUtils.getDateFormatter("HH:mm"))}~${end.format(DateUtils.getDateFormatter("HH:mm"))}"
        // Emitted only after setModify returns normally; the message carries the new date and time
        // range.
        emitViewEvent(ChangeScheduleEffect.FinishWithMessage(
            context.getString(StringResources.txt_snackbar_when_change_one_time_schedule, dateTime)
        ))
    }
}
