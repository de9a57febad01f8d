/*
 * Defines the one-off events the view model sends to the screen: leave for payment, open a
 * display's detail, show a snackbar, or vibrate.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime

sealed interface DalroTorEvent {
    data object MoveToPaymentScreen : DalroTorEvent
    data class ShowDisplayDetail(val setId: Long, val displayId: Long, val inStorage: Boolean) :
        DalroTorEvent

    data class ShowSnackbar(val message: String) : DalroTorEvent
    data object Vibrate : DalroTorEvent
}
