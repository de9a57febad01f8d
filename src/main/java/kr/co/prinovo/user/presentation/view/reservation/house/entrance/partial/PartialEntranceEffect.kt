/*
 * Signals for the partial entrance screen: show the reservation error dialog, advance, or vibrate.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial

sealed interface PartialEntranceEffect {
    data object ShowReservationErrorDialog : PartialEntranceEffect

    data object MoveNextScreen : PartialEntranceEffect

    data object Vibrate : PartialEntranceEffect
}
