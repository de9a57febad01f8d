/*
 * Signals the kitchen entrance step sends its screen: advance, show the reservation error dialog,
 * or vibrate.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen

sealed interface KitchenEntranceEvent {
    data object MoveNextScreen : KitchenEntranceEvent

    data object ShowReservationErrorDialog : KitchenEntranceEvent

    data object Vibrate : KitchenEntranceEvent
}
