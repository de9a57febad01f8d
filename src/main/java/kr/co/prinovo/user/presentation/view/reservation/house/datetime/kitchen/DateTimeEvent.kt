package kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime

/**
 * Because the interface is sealed, an exhaustive when over it stops compiling after a new event is
 * added until that event is handled.
 */
sealed interface DateTimeEvent {
	data object Vibrate : DateTimeEvent
	data class ShowSnackbar(val message: String) : DateTimeEvent
	data object ScrollToManagerSelection : DateTimeEvent
	data object HideManagerWarning : DateTimeEvent
	data object ShowManagerWarning : DateTimeEvent
	data object ShowServiceTime : DateTimeEvent
	data object ShowTimeExplainDialog : DateTimeEvent
	/**
	 * Visit date, visit time and manager can still be unset, so they are nullable; address, work
	 * times and service type are always supplied.
	 */
	data class ShowTimePicker(
		val visitTime: LocalTime?,
		val addressId: Int,
		val managerId: Int?,
		val visitDate: LocalDate?,
		val workTime: Int,
		val workTimeUser: Int,
		val serviceType: String,
		val hoodYn: Boolean,
	) : DateTimeEvent

	data object ScrollToVisitDate : DateTimeEvent
	data object ScrollToVisitTime : DateTimeEvent
	data object ShowReservationErrorDialog : DateTimeEvent
	data object MoveNextScreen : DateTimeEvent
	data class ShowManagerPicker(
		val addressId: Int,
		val manager: ManagerSelection,
	) : DateTimeEvent

	data object ShowManagerEducationGuide : DateTimeEvent
	data object MovePreviousScreen : DateTimeEvent
	/**
	 * Unlike ShowTimePicker, this carries workTimeUser but no workTime.
	 */
	data class ShowDatePicker(
		val visitDate: LocalDate?,
		val visitTime: LocalTime?,
		val addressId: Int,
		val managerId: Int?,
		val workTimeUser: Int,
		val serviceType: String,
		val hoodYn: Boolean,
	) : DateTimeEvent

	data object ShowRetryDialog : DateTimeEvent
}
