/*
 * Defines a closed set of events for a one-time visit date and time screen. Data classes carry the
 * values a receiver needs, such as picker inputs, message text or a manager selection. Data
 * objects are signals with no payload.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime

/**
 * Sealed, so a `when` over these events can be exhaustive without an else branch.
 */
sealed interface OneTimeDateTimeEvent {

    /**
     * Date, time and manager id are nullable, so the receiver must handle the unset case.
     */
    data class ShowDatePicker(
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val workTimeUser: Int
    ): OneTimeDateTimeEvent

    /**
     * Unlike the date picker event, this one carries workTime in addition to workTimeUser.
     */
    data class ShowTimePicker(
        val visitTime: LocalTime?,
        val addressId: Int,
        val managerId: Int?,
        val visitDate: LocalDate?,
        val workTime: Int,
        val workTimeUser: Int
    ): OneTimeDateTimeEvent

    /**
     * Payload-free events are data objects, so equality is by type and toString prints the name.
     */
    data object Vibrate : OneTimeDateTimeEvent

    data object ShowManagerEducationGuide: OneTimeDateTimeEvent

    data object ShowTimeExplainDialog: OneTimeDateTimeEvent

    data object ShowReservationErrorDialog: OneTimeDateTimeEvent

    data object ShowServiceTime: OneTimeDateTimeEvent

    data class ShowSnackbar(val message: String): OneTimeDateTimeEvent

    data class ShowTooltip(val tooltipText: String): OneTimeDateTimeEvent

    data object NavigateToRegularReservation: OneTimeDateTimeEvent

    data object ShowManagerWarning: OneTimeDateTimeEvent

    /**
     * Paired with ShowManagerWarning to toggle the same warning.
     */
    data object HideManagerWarning: OneTimeDateTimeEvent

    data object ShowRetryDialog: OneTimeDateTimeEvent

    data object MoveNextScreen: OneTimeDateTimeEvent

    data object ScrollToVisitDate: OneTimeDateTimeEvent

    data object ScrollToVisitTime: OneTimeDateTimeEvent

    data object ScrollToManagerSelection: OneTimeDateTimeEvent

    data class ShowManagerPicker(
        val addressId: Int,
        val manager: ManagerSelection
    ): OneTimeDateTimeEvent
}
