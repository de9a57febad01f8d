/*
 * Defines the closed set of events a date and time step can emit, some as payload-free singletons
 * and some as data classes that carry the values a following step needs.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime

/**
 * Being sealed, every subtype lives here, so a when over DateTimeEvent can cover all cases without
 * an else branch.
 */
sealed interface DateTimeEvent {
	data object ErrorFeedback : DateTimeEvent
	/**
	 * Unlike ErrorFeedback, this one carries the text to display.
	 */
	data class ShowErrorMessage(val message: String) : DateTimeEvent
	data object FocusManager : DateTimeEvent
	data object ManagerAvailable : DateTimeEvent
	data object ManagerNotAvailable : DateTimeEvent
	data object ShowServiceTime : DateTimeEvent
	data object ShowServiceTimeExplain : DateTimeEvent
	/**
	 * Visit time, visit date and manager id may be null, while the address, both work times,
	 * service type and hood flag are always supplied.
	 */
	data class MoveToSelectTime(
		val visitTime: LocalTime?,
		val addressId: Int,
		val managerId: Int?,
		val visitDate: LocalDate?,
		val workTime: Int,
		val workTimeUser: Int,
		val serviceType: String,
		val hoodYn: Boolean,
	) : DateTimeEvent

	data object FocusVisitDate : DateTimeEvent
	data object FocusVisitTime : DateTimeEvent
	data object UnexpectedStateError : DateTimeEvent
	data object MoveToNext : DateTimeEvent
	/**
	 * Pairs the address with a full ManagerSelection rather than just an id.
	 */
	data class MoveToPickManager(
		val addressId: Int,
		val manager: ManagerSelection,
	) : DateTimeEvent

	data object MoveToManagerEducation : DateTimeEvent
	data object MoveToPrevious : DateTimeEvent
	/**
	 * Unlike MoveToSelectTime, this carries workTimeUser but no workTime.
	 */
	data class MoveToSelectDate(
		val visitDate: LocalDate?,
		val visitTime: LocalTime?,
		val addressId: Int,
		val managerId: Int?,
		val workTimeUser: Int,
		val serviceType: String,
		val hoodYn: Boolean,
	) : DateTimeEvent

	data object ReservationTokenLoadFailed : DateTimeEvent
}
