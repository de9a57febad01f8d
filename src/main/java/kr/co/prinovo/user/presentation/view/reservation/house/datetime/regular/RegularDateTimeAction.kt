/*
 * Defines the closed set of one-off commands the regular date-time screen can be given, such as
 * scrolling to a section, opening a picker or dialog, showing a snackbar or tooltip, vibrating, or
 * moving on. The interface is sealed, so a `when` over it can cover every case without an else
 * branch. Cases that need input carry it as data class fields. The rest are data objects, each a
 * single shared instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import app.house.manager.ManagerSelection

sealed interface RegularDateTimeAction {

    data object HideManagerWarning : RegularDateTimeAction

    data object MoveNextScreen : RegularDateTimeAction

    data object ScrollToDaysOfWeek : RegularDateTimeAction

    data object ScrollToManager : RegularDateTimeAction

    data object ScrollToVisitDate : RegularDateTimeAction

    data object ScrollToVisitTime : RegularDateTimeAction

    /**
     * The visit date, visit time and managerId are nullable. The other fields are always present.
     */
    data class ShowDatePicker(
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val daysOfWeek: List<Int>,
        val period: Period,
        val workTime: Int,
        val workTimeUser: Int,
    ) : RegularDateTimeAction

    /**
     * Holds only a single weekday as an Int.
     */
    data class ShowDateTimeClearDialog(
        val dayOfWeek: Int,
    ) : RegularDateTimeAction

    data object ShowManagerEducationGuide : RegularDateTimeAction

    data class ShowManagerPicker(
        val addressId: Int,
        val managerUi: ManagerSelection,
    ) : RegularDateTimeAction

    data object ShowManagerWarning : RegularDateTimeAction

    data object ShowPeriodPicker : RegularDateTimeAction

    data object ShowReservationErrorDialog : RegularDateTimeAction

    data object ShowServiceTime : RegularDateTimeAction

    data class ShowSnackbar(
        val message: String,
    ) : RegularDateTimeAction

    data object ShowTimeExplainDialog : RegularDateTimeAction

    /**
     * Carries the same fields as ShowDatePicker except for the visit date.
     */
    data class ShowTimePicker(
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val daysOfWeek: List<Int>,
        val period: Period,
        val workTime: Int,
        val workTimeUser: Int,
    ) : RegularDateTimeAction

    data object ShowTooMuchWorkSnackBar : RegularDateTimeAction

    data class ShowTooltip(
        val tooltipText: String,
    ) : RegularDateTimeAction

    data object Vibrate : RegularDateTimeAction
}
