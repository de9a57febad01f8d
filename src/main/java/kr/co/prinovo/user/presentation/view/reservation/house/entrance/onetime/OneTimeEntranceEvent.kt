/*
 * Signals the one-time entrance step sends its screen: advance or vibrate.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime

sealed interface OneTimeEntranceEvent {
    data object MoveNextScreen : OneTimeEntranceEvent

    data object Vibrate : OneTimeEntranceEvent
}
