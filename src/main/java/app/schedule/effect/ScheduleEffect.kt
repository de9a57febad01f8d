/*
 * Declares the closed set of effect values for the schedule flow: scroll targets, date and time
 * picker requests, messages, a vibration and dialogs. Payload-free cases are data objects and the
 * rest are data classes. Because the interface is sealed, a `when` over it can be exhaustive.
 */
package app.schedule.effect

import app.dialog2.DialogContent
import app.reservation.servicetime.ConfirmChangeData
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period

sealed interface ScheduleEffect {
    data object ScrollToChangeOption : ScheduleEffect

    data object ScrollToVisitDate : ScheduleEffect

    data object ScrollToVisitTime : ScheduleEffect

    data object ScrollToReason : ScheduleEffect

    /**
     * visitDate, visitTime and managerId are nullable, so a handler must cope with their absence,
     * while reservedDate and workTime are always set.
     */
    data class ShowDatePicker(
        val callId: Int,
        val scheduleId: Int,
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val dayOfWeek: List<Int>,
        val period: Period,
        val managerId: Int?,
        val reservedDate: LocalDate,
        val workTime: Int,
    ) : ScheduleEffect

    /**
     * Carries a subset of ShowDatePicker's fields, without visitDate and reservedDate.
     */
    data class ShowTimePicker(
        val callId: Int,
        val scheduleId: Int,
        val visitTime: LocalTime?,
        val managerId: Int?,
        val workTime: Int,
        val dayOfWeek: List<Int>,
        val period: Period,
    ) : ScheduleEffect

    data class FinishWithMessage(
        val message: String
    ) : ScheduleEffect

    data class ShowSnackbar(
        val message: String
    ) : ScheduleEffect

    data object VibrateError : ScheduleEffect

    data class ShowConfirmChangeScheduleDialog(
        val data: ConfirmChangeData,
    ) : ScheduleEffect

    data class ShowDialog(
        val content: DialogContent
    ) : ScheduleEffect

    /**
     * Holds the current period and dayOfWeek values.
     */
    data class ShowPeriodAndDayOfWeekPicker(
        val period: Period,
        val dayOfWeek: List<Int>
    ) : ScheduleEffect

    data object ShowTimeExplainDialog : ScheduleEffect

    data object ShowNotAvailableDialog : ScheduleEffect
}
