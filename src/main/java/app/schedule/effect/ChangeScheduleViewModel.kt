/*
 * Drives the screen for changing a regular schedule by turning user actions into a new
 * ChangeOneRoomRegularDateSelectionState and emitting ScheduleEffect events for dialogs, pickers,
 * vibration, scrolling and finishing. The schedule being changed comes from the saved-state key
 * "change_schedule". It seeds the state through an Init action, and the picker, warning and
 * request handlers read it again; each of them does nothing when it is absent. A typical path is
 * choosing the period and weekdays, then a time, which clears the date and reopens the date
 * picker, then a date, then ClickChangeSchedule, which validates the input and shows a confirm
 * dialog. RequestChangeSchedule then launches the repository call and ends the screen with a
 * message built by formatScheduleLabel.
 */
package app.schedule.effect

import app.common.getTitleOfPeriodAndWeekdays
import android.content.Context
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.SavedStateHandle
import app.dialog2.DialogContent
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.ChangeSchedule.Type
import app.res2.StringResources
import app.reservation.servicetime.ConfirmChangeData
import app.reservation.servicetime.ScheduleForChange
import app.util.getSelectedTimeString
import user.settings.UserSettingsRepository
import app.compose.update
import app.theme2.AppTheme
import app.common.DateUtils

/**
 * The initial change option depends on whether the saved schedule has a manager. Without one it
 * starts at MODIFY, so the option check in ClickChangeSchedule, which applies only to matched
 * schedules, has nothing to enforce. With one it starts at NONE, and the user must choose an
 * option.
 */
class ChangeScheduleViewModel(
    private val context: Context,
    private val userSettingsRepository: UserSettingsRepository,
    private val reservationRepository: ReservationRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChangeOneRoomRegularDateSelectionState, ChangeScheduleAction, ScheduleEffect>(
    ChangeOneRoomRegularDateSelectionState(
        selectedChangeAfterOption = if (savedStateHandle.get<ScheduleForChange>("change_schedule")?.manager == null) {
            Type.MODIFY
        } else Type.NONE
    )
) {
    // Read from the same key as the constructor's initial state. It is null when the key is
    // missing; then Init is never sent, and every handler that needs it returns the state
    // unchanged.
    private val changeSchedule: ScheduleForChange? = savedStateHandle.get<ScheduleForChange>("change_schedule")

    init {
        // Launched before Init is submitted, but the labels arrive asynchronously through
        // UpdateChangeOptionLabel whenever the settings repository returns them.
        loadChangeManagerLabels()

        changeSchedule?.let {
            submitViewModelAction(ChangeScheduleAction.Init(it))
        }
    }

    override suspend fun reduceState(
        current: ChangeOneRoomRegularDateSelectionState,
        action: ChangeScheduleAction
    ): ChangeOneRoomRegularDateSelectionState {
        return when (action) {
            is ChangeScheduleAction.Init -> {
                // Copies the fixed facts of the original schedule into the state. isMatched
                // mirrors whether a manager is assigned and later controls the reason and option
                // checks. A null weekday list becomes an empty list.
                current.copy(
                    scheduleManager = action.scheduleForChange.manager,
                    isMatched = action.scheduleForChange.manager != null,
                    period = action.scheduleForChange.period,
                    workTime = action.scheduleForChange.workTime,
                    dayOfWeek = action.scheduleForChange.daysOfWeek?.toImmutableList() ?: persistentListOf(),
                )
            }

            is ChangeScheduleAction.ClickChangeSchedule -> {
                val currentDate = getDateTextForReservation(
                    date = current.visitDate,
                )
                val currentTime = getTimeTextForReservation(time = current.visitTime)

                // Joins the selected date and time into one string and compares it as text with
                // the original start rendered as yyyy-MM-dd HH:mm. The non-null checks keep an
                // unfinished selection out of this test, so it falls to the next branch instead.
                val isAlreadyChangedSchedule = current.visitDate != null && current.visitTime != null &&
                    currentDate + " " + currentTime == changeSchedule?.getStartDateString(
                    format = "yyyy-MM-dd HH:mm")
                // 기존 날짜, 시간과 같다면, 다시 바꿀 수 없음을 알림.
                if (isAlreadyChangedSchedule) {
                    emitViewEvent(ScheduleEffect.ShowNotAvailableDialog)
                    return current
                }
                // 새로운 변경 일시 누락
                else if (current.visitDate == null || current.visitTime == null) {
                    // Each failed check vibrates and scrolls to the section at fault before
                    // returning. The checks run in this order, so only the first problem is
                    // reported per click.
                    emitViewEvent(ScheduleEffect.VibrateError)
                    emitViewEvent(ScheduleEffect.ScrollToVisitDate)

                    val dialog = DialogContent(
                        title = context.getString(StringResources.error_title_date_and_time),
                        description = context.getString(StringResources.error_change_date_and_time),
                    )
                    emitViewEvent(ScheduleEffect.ShowDialog(dialog))
                    return current
                }
                else if (current.isMatched && current.selectedChangeAfterOption != Type.FORCE_REMATCHING && current.reason.text.isBlank()) {
                    emitViewEvent(ScheduleEffect.VibrateError)
                    emitViewEvent(ScheduleEffect.ScrollToReason)
                    return current.copy(
                        showEmptyReason = true,
                    )
                }
                // 필수적으로 변경 매니저 설정을 요구함
                else if (current.isMatched && current.selectedChangeAfterOption != Type.FORCE_REMATCHING && current.selectedChangeAfterOption == Type.NONE) {
                    emitViewEvent(ScheduleEffect.VibrateError)
                    emitViewEvent(ScheduleEffect.ScrollToChangeOption)
                    // Reached only for a matched schedule still at NONE, the value such schedules
                    // start with, so the user must pick an option before confirming.
                    return current.copy(
                        showUnSelectedOptionError = true,
                    )
                }
                else {
                    // createConfirmDialog returns null when the selected date cannot be formatted.
                    // The click then ends silently with the state unchanged.
                    val confirmChangeScheduleDialogData = createConfirmDialog(current) ?: return current
                    emitViewEvent(ScheduleEffect.ShowConfirmChangeScheduleDialog(confirmChangeScheduleDialogData))
                    return current
                }
            }

            is ChangeScheduleAction.RequestChangeSchedule -> {
                // The request runs in a launched coroutine, so the state is returned at once and
                // the outcome arrives later as FinishWithMessage.
                modifyRegularAll(current)
                return current
            }

            is ChangeScheduleAction.ClickSelectDate -> {
                // A time must be chosen before a date, because the date picker is opened with the
                // chosen time. Without one, an error dialog is shown instead.
                if (current.visitTime == null) {
                    emitViewEvent(ScheduleEffect.VibrateError)
                    val dialog = DialogContent(
                        description = context.getString(StringResources.error_change_time),
                    )
                    emitViewEvent(ScheduleEffect.ShowDialog(dialog))
                    return current
                }

                changeSchedule ?: return current

                val scheduleId = changeSchedule.scheduleId
                // The original start is parsed with a pattern that includes seconds and reduced to
                // its date, which is passed to the picker as reservedDate.
                val currentDate = LocalDate.parse(
                    changeSchedule.getStartDateString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                val managerId = changeSchedule.manager?.id
                val workTime = changeSchedule.workTime
                val packageType = current.visitDate
                val visitTime = current.visitTime
                val callId = changeSchedule.callId
                // A missing period falls back to EVERY_WEEK here and in the other picker handlers,
                // but the state itself keeps null.
                val regularPeriod = current.period ?: Period.EVERY_WEEK
                val regularDayOfWeek = current.dayOfWeek
                emitViewEvent(
                    ScheduleEffect.ShowDatePicker(
                        callId = callId,
                        scheduleId = scheduleId,
                        visitDate = packageType,
                        visitTime = visitTime,
                        dayOfWeek = regularDayOfWeek,
                        period = regularPeriod,
                        managerId = managerId,
                        reservedDate = currentDate,
                        workTime = workTime,
                    )
                )
                return current
            }

            is ChangeScheduleAction.ClickSelectTime -> {
                // Unlike the date picker, the time picker needs no prior selection; only the
                // original schedule is required.
                val changeSchedule = changeSchedule ?: return current
                val scheduleId = changeSchedule.scheduleId
                val callId = changeSchedule.callId
                val regularPeriod = current.period ?: Period.EVERY_WEEK
                val regularDayOfWeek = current.dayOfWeek
                val managerId = changeSchedule.manager?.id
                val workTime = changeSchedule.workTime
                val selectedTime = current.visitTime

                emitViewEvent(
                    ScheduleEffect.ShowTimePicker(
                        callId = callId,
                        scheduleId = scheduleId,
                        visitTime = selectedTime,
                        managerId = managerId,
                        workTime = workTime,
                        dayOfWeek = regularDayOfWeek,
                        period = regularPeriod,
                    )
                )
                return current
            }

            is ChangeScheduleAction.UpdateVisitDate -> {
                // The warning is null when the original start date is unknown, when the original
                // schedule has isCheckedRecycler set to false, or when the chosen date's text
                // equals the original date's text. Otherwise a styled warning is built.
                val currentDate = changeSchedule?.startDate?.let { DateUtils.toString(it, "yyyy-MM-dd") }
                val selectedDate = getDateTextForReservation(date = action.visitDate)
                return current.copy(
                    visitDate = action.visitDate,
                    recyclerWarning = if (
                        currentDate == null
                        || changeSchedule?.isCheckedRecycler == false
                        || currentDate == selectedDate
                    ) {
                        null
                    } else {
                        buildAnnotatedString {
                            val warning = context.getString(StringResources.warning_recycler_weekday)
                            val highlight = context.getString(StringResources.warning_recycler_weekday_highlight)
                            append(warning)
                            // Only the first occurrence of the highlight text is styled. When the
                            // warning does not contain it, the warning is shown as plain text.
                            val startIndex = warning.indexOf(highlight)
                            if (startIndex != -1) {
                                addStyle(SpanStyle(
                                    color = AppTheme.color.textAccentSubdued,
                                    fontWeight = FontWeight.SemiBold,
                                ), startIndex, startIndex + highlight.length)
                            }
                        }
                    },
                )
            }

            is ChangeScheduleAction.ClearDateTime -> {
                // Only the date and time are cleared; period, weekdays, reason and option stay.
                current.copy(
                    visitDate = null,
                    visitTime = null,
                )
            }

            is ChangeScheduleAction.UpdateVisitTime -> {
                // 시간이 바뀌면 날짜를 비우고 날짜 선택을 다시 엽니다.
                val result = current.copy(
                    visitDate = null,
                    visitTime = action.visitTime,
                )
                // Submitted as a separate action rather than emitted directly, so the
                // ClickSelectDate branch builds the picker from whatever state that action is
                // reduced against.
                submitViewModelAction(ChangeScheduleAction.ClickSelectDate)
                return result
            }

            is ChangeScheduleAction.UpdateReason -> {
                // This branch does not store the reason text; it only hides the empty-reason error
                // once the user types.
                return current.copy(
                    showEmptyReason = false,
                )
            }

            is ChangeScheduleAction.ChangeAnotherManager -> {
                // Switching to another manager clears the date, time and reason entered for the
                // current manager. It also sets FORCE_REMATCHING, which waives the reason and
                // option checks on confirm.
                emitViewEvent(ScheduleEffect.ShowSnackbar(context.getString(StringResources.txt_another_manager_selected_onetime)))
                return current.copy(
                    visitDate = null,
                    visitTime = null,
                    reason = current.reason.update(""),
                    showEmptyReason = false,
                    selectedChangeAfterOption = Type.FORCE_REMATCHING,
                    showUnSelectedOptionError = false,
                )
            }

            is ChangeScheduleAction.UpdateChangeOptionLabel -> {
                return current.copy(
                    changeManagerTargetFailRematchLabel = action.changeManagerTargetFailRematchLabel,
                    changeManagerTargetFailRemainLabel = action.changeManagerTargetFailRemainLabel,
                )
            }

            is ChangeScheduleAction.ClickServiceTimeExplain -> {
                emitViewEvent(ScheduleEffect.ShowTimeExplainDialog)
                return current
            }

            is ChangeScheduleAction.ClickPeriodAndDayOfWeek -> {
                val regularPeriod = current.period ?: Period.EVERY_WEEK
                val regularDayOfWeek = current.dayOfWeek
                emitViewEvent(ScheduleEffect.ShowPeriodAndDayOfWeekPicker(
                    period = regularPeriod,
                    dayOfWeek = regularDayOfWeek,
                ))
                return current
            }

            is ChangeScheduleAction.UpdatePeriodAndDayOfWeek -> {
                // A new period or weekday set invalidates any chosen date and time, so both are
                // cleared and must be picked again.
                return current.copy(
                    visitDate = null,
                    visitTime = null,
                    period = action.period,
                    dayOfWeek = action.dayOfWeek.toImmutableList(),
                )
            }

            is ChangeScheduleAction.UpdateChangeOption -> {
                // Reselecting the current option is a no-op, so no snackbar or dialog repeats.
                if (current.selectedChangeAfterOption == action.changeOption) {
                    return current
                }

                when (action.changeOption) {
                    Type.FORCE_REMATCHING -> {
                        val reason = current.reason.text.toString()
                        // Example: on a fresh matched screen (option NONE, blank reason, no date),
                        // the switch happens at once through ChangeAnotherManager. If the user has
                        // typed a reason, picked a date or chosen another option, a cancelable
                        // dialog asks first. Its positive button submits the same action, which
                        // then clears those inputs.
                        if (
                            reason.isBlank()
                            && current.selectedChangeAfterOption == Type.NONE
                            && current.visitDate == null
                        ) {
                            submitViewModelAction(ChangeScheduleAction.ChangeAnotherManager)
                            return current
                        } else {
                            emitViewEvent(ScheduleEffect.ShowDialog(
                                DialogContent(
                                    description = context.getString(StringResources.dialog_choose_again),
                                    showCancelButton = true,
                                    positiveClick = { onChooseAgainConfirmed(this@ChangeScheduleViewModel) },
                                )
                            ))
                            return current
                        }
                    }

                    Type.NONE -> {
                        // Without a named manager, a fixed fallback word fills the snackbar's
                        // placeholder.
                        val targetManagerString: String = changeSchedule?.manager?.name ?: "다른"
                        emitViewEvent(ScheduleEffect.ShowSnackbar(
                            context.getString(StringResources.desc_change_manager, targetManagerString)
                        ))
                        return current.copy(
                            showEmptyReason = false,
                            selectedChangeAfterOption = Type.NONE,
                            showUnSelectedOptionError = false,
                        )
                    }

                    else -> {
                        // Any other option, such as MODIFY, is stored directly and clears both
                        // error flags without a message.
                        return current.copy(
                            showEmptyReason = false,
                            selectedChangeAfterOption = action.changeOption,
                            showUnSelectedOptionError = false,
                        )
                    }
                }
            }
        }
    }

    // Both labels default to empty strings when the settings repository returns null, so the state
    // never holds a null label.
    private fun loadChangeManagerLabels() = cleaningScopeLaunch {
        val default = userSettingsRepository.getChangeManagerTargetFailRemainLabel() ?: ""
        val rematch = userSettingsRepository.getChangeManagerTargetFailRematchLabel()
        submitViewModelAction(ChangeScheduleAction.UpdateChangeOptionLabel(
            changeManagerTargetFailRematchLabel = rematch ?: "",
            changeManagerTargetFailRemainLabel = default,
        ))
    }

    // Builds the confirm dialog's title and three labelled rows (cycle, time and start date) in
    // insertion order. Returns null when the visit date yields no text.
    private fun createConfirmDialog(current: ChangeOneRoomRegularDateSelectionState): ConfirmChangeData? {
        val packageType = getDateTextForReservation(
            date = current.visitDate,
            "M.d(E)",
        ) ?: return null
        val regularTitle = getTitleOfPeriodAndWeekdays(
            period = current.period,
            dayOfWeek = current.dayOfWeek,
            hasMatchedPeriod = false,
        )
        val title = context.getString(StringResources.txt_house_regular_change_schedule_dialog_title, packageType)

        val cycle = context.getString(StringResources.title_confirm_change_cycle) to regularTitle
        // The time row shows the service length from workTime in minutes, then a slash, then the
        // text getSelectedTimeString builds for the chosen time over that same length.
        val reservationTime =
            context.getString(StringResources.title_confirm_change_time) to "${DateUtils.minuteToDisplayString(current.workTime)} / ${current.visitTime?.getSelectedTimeString(totalTime = current.workTime)}"
        val startDate = context.getString(StringResources.title_start_date) to "$packageType ${context.getString(StringResources.txt_start)}"

        return ConfirmChangeData(
            title = title,
            map = mapOf(
                cycle,
                reservationTime,
                startDate,
            ),
            originWorkingTime = current.workTime,
        )
    }

    // Called from the positive button of the choose-again dialog. Submitting the action there
    // routes the reset through the reducer rather than changing the state directly.
    private fun onChooseAgainConfirmed(viewModel: ChangeScheduleViewModel) {
        viewModel.submitViewModelAction(ChangeScheduleAction.ChangeAnotherManager)
    }

    private fun formatScheduleLabel(
        date: LocalDate,
        time: LocalTime,
        workTime: Int,
        period: Period,
        dayOfWeek: List<Int>,
    ): String {
        // The end time is the start plus workTime minutes. LocalTime wraps past midnight, so 22:00
        // plus 180 minutes gives 01:00 rather than failing.
        val endTime = time.plusMinutes(workTime.toLong())
        val finalDateText = date.format(DateUtils.getDateFormatter("M.d(E)"))
        val timeText = time.format(DateUtils.getDateFormatter("HH:mm"))
        val endTimeText = endTime.format(DateUtils.getDateFormatter("HH:mm"))
        // Weekdays are sorted before naming, so the label lists them in ascending order whatever
        // order they were picked in. For a 180-minute visit at 09:00, the result reads period and
        // days, then 09:00~12:00, then the date.
        val periodText = "${period.title} ${DateUtils.getWeekName(dayOfWeek.sorted().toTypedArray(), false)}"
        return "$periodText $timeText~$endTimeText $finalDateText"
    }

    /**
     * 정기 일정 수정을 요청합니다.
     * - 필요한 정보: 스케줄 ID, 변경 정책, 변경할 날짜와 시간, 정기 주기, 요일, 변경 사유
     * - 요청 후 변경된 일정 문구를 담은 이벤트를 보냅니다.
     */
    private fun modifyRegularAll(current: ChangeOneRoomRegularDateSelectionState) = cleaningScopeLaunch {
        // Any missing input ends the coroutine silently, with no request and no event.
        // ClickChangeSchedule checks the date and time beforehand, while the period is checked
        // only here.
        val visitDate = current.visitDate ?: return@cleaningScopeLaunch
        val visitTime = current.visitTime ?: return@cleaningScopeLaunch
        val period = current.period ?: return@cleaningScopeLaunch
        val dayOfWeek = current.dayOfWeek
        val changeSchedule = changeSchedule ?: return@cleaningScopeLaunch
        val scheduleId = changeSchedule.scheduleId
        val rematchingType = current.selectedChangeAfterOption
        // The start sent to the server uses the same date-space-time text form as the
        // already-changed check in ClickChangeSchedule.
        val changeDateString = getDateTextForReservation(visitDate) + " " + getTimeTextForReservation(visitTime)
        val reason = current.reason.text.toString()

        // scheduleModifyType carries the selected change option as is, and the typed reason goes
        // out as request.
        reservationRepository.modifyRegularAll(
            scheduleId = scheduleId,
            scheduleModifyType = rematchingType,
            startDate = changeDateString,
            period = period,
            daysOfWeek = dayOfWeek,
            workTime = current.workTime,
            request = reason,
        )
        val dateAndTime = formatScheduleLabel(
            date = visitDate,
            time = visitTime,
            workTime = current.workTime,
            period = period,
            dayOfWeek = dayOfWeek,
        )
        // The message is built from the submitted values rather than from any server response, and
        // it is emitted only after modifyRegularAll returns.
        val message = context.getString(StringResources.txt_snackbar_when_change_one_time_schedule, dateAndTime)

        emitViewEvent(
            ScheduleEffect.FinishWithMessage(message)
        )
    }
}
