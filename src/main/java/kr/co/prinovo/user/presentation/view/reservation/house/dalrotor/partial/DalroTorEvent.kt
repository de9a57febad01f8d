/*
 * One-shot effects the screen handles once each: snackbar text, a vibration, opening a display's
 * detail, or moving to payment.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial

sealed interface DalroTorEvent {

    data class ShowSnackbar(val message: String) : DalroTorEvent
    data object Vibrate : DalroTorEvent
    data class ShowDisplayDetail(
        val setId: Long,
        val displayId: Long,
        val inStorage: Boolean
    ) : DalroTorEvent
    data object MoveToPaymentScreen : DalroTorEvent
}
