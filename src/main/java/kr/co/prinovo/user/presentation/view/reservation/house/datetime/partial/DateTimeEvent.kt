/*
 * Defines a closed set of events for a visit date and time screen: navigation, vibration,
 * scrolling to a section, manager warnings, dialogs, a snackbar and pickers. Argument-free events
 * are singleton data objects and events with arguments are data classes. Because the interface is
 * sealed, a `when` over it can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime

sealed interface DateTimeEvent {
    data object MovePreviousScreen : DateTimeEvent

    data object MoveNextScreen : DateTimeEvent

    data object Vibrate : DateTimeEvent

    data object ScrollToManagerSelection : DateTimeEvent

    data object ScrollToVisitDate : DateTimeEvent

    data object ScrollToVisitTime : DateTimeEvent

    data object ShowManagerWarning : DateTimeEvent

    data object HideManagerWarning : DateTimeEvent

    data object ShowRetryDialog : DateTimeEvent

    data class ShowSnackbar(
        val message: String,
    ) : DateTimeEvent

    /**
     * Carries the address id and the current manager selection.
     */
    data class ShowManagerPicker(val addressId: Int, val manager: ManagerSelection) : DateTimeEvent

    data object ShowManagerEducationGuide : DateTimeEvent

    data object ShowReservationErrorDialog : DateTimeEvent

    /**
     * Current date and time may both be null, as may the manager id.
     */
    data class ShowDatePicker(
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val serviceType: String,
    ) : DateTimeEvent

    /**
     * Unlike the date picker event, this one also carries `workTime` and `serviceCount`.
     */
    data class ShowTimePicker(
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val visitDate: LocalDate?,
        val workTime: Int,
        val serviceType: String,
        val serviceCount: Int,
    ) : DateTimeEvent
}
