package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period

/**
 * One-off events the one-room regular date-time step sends to its screen: messages, the pickers to
 * open (with what they need to offer the right days and times) and the warnings to show.
 */
sealed interface RegularDateTimeViewEvent {
    data class ShowMessage(val message: String) : RegularDateTimeViewEvent

    data object ShowRequiredInput : RegularDateTimeViewEvent

    /** Opens the start-date picker for the chosen days, period and visit time. */
    data class GoToNextStep(
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val daysOfWeek: List<Int>,
        val period: Period,
        val workTime: Int,
        val targetIdx: Int,
    ) : RegularDateTimeViewEvent

    /** Opens the visit-time picker for the chosen days and period. */
    data class GoToNextStepByDays(
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val daysOfWeek: List<Int>,
        val period: Period,
        val workTime: Int,
        val targetIdx: Int,
    ) : RegularDateTimeViewEvent

    data object ShowManagerEducation : RegularDateTimeViewEvent

    data class OpenManagerPicker(val addressId: Int, val managerUi: ManagerSelection) : RegularDateTimeViewEvent

    data object ShowPeriodPicker : RegularDateTimeViewEvent

    data object ShowServiceTimeExplain : RegularDateTimeViewEvent

    /** A day was tapped while a date or time is chosen; the screen asks before clearing them. */
    data class ShowWeekdayWarning(val dayOfWeek: Int) : RegularDateTimeViewEvent

    data object ShowMaxWeekdayWarning : RegularDateTimeViewEvent
}
