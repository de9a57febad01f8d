/*
 * Events that a view model emits to its screen for one-time effects: a snackbar, a vibration, or
 * opening the detail screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen

sealed interface DalroTorEvent {
    data class ShowSnackbar(val message: String) : DalroTorEvent

    data object Vibrate : DalroTorEvent

    data class ShowDisplayDetail(val setId: Long, val displayId: Long, val inStorage: Boolean) : DalroTorEvent
}
