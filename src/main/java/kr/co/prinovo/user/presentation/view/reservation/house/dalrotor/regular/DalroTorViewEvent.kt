/*
 * One-shot events the view model sends the screen: show a snackbar, vibrate, open a display's
 * detail, or go to payment.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular

sealed interface DalroTorViewEvent {
    data class ShowSnackbar(val message: String) : DalroTorViewEvent
    data object Vibrate : DalroTorViewEvent
    data class ShowDisplayDetail(val setId: Long, val displayId: Long, val inStorage: Boolean) : DalroTorViewEvent
    data object MoveToPaymentScreen : DalroTorViewEvent
}
