package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period

/**
 * Sealed, so an exhaustive when over these events fails to compile until a new subtype is handled
 * there too.
 */
sealed interface RegularDateTimeEvent {
    data object ShowTooMuchWorkSnackBar : RegularDateTimeEvent

    data class ShowSnackbar(val message: String) : RegularDateTimeEvent

    data class ShowManagerPicker(val addressId: Int, val manager: ManagerSelection) : RegularDateTimeEvent

    data object ShowManagerEducationGuide : RegularDateTimeEvent

    data object ShowPeriodPicker : RegularDateTimeEvent

    data object ShowTimeExplainDialog : RegularDateTimeEvent

    /**
     * Holds a single day, whereas the pickers take a list of days.
     */
    data class ShowDateTimeClearDialog(val dayOfWeek: Int) : RegularDateTimeEvent

    /**
     * Carries the current time as well as the date, and the same context fields as ShowTimePicker.
     */
    data class ShowDatePicker(
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val dayOfWeek: List<Int>,
        val period: Period,
        val totalWorkTime: Int,
        val workTimeUser: Int
    ) : RegularDateTimeEvent

    /**
     * Unlike ShowDatePicker, this has no visit date field.
     */
    data class ShowTimePicker(
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val dayOfWeek: List<Int>,
        val period: Period,
        val totalWorkTime: Int,
        val workTimeUser: Int,
    ) : RegularDateTimeEvent

    data object Vibrate : RegularDateTimeEvent

    data object ScrollToManagerSelection : RegularDateTimeEvent

    data object ScrollToVisitDate : RegularDateTimeEvent

    data object ScrollToVisitTime : RegularDateTimeEvent
}
