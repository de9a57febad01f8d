/*
 * Defines the one-off actions sent to the payment list screen: a snackbar, dialogs, a card
 * permission request, a vibration, and opening the two pay screens. Each action carries only the
 * data its handler needs.
 */
package app.payment.list

import kr.co.prinovo.user.network.model.KakaoPayReady

sealed interface PaymentUiEvent {
    data class ShowSnackbar(val message: String) : PaymentUiEvent
    data object ShowAddPaymentDialog : PaymentUiEvent
    data object HideAddPaymentDialog : PaymentUiEvent

    /**
     * The id tells the dialog which payment to remove.
     */
    data class ShowRemovePaymentDialog(val paymentId: Int) : PaymentUiEvent

    data object ShowKakaoPayDialog : PaymentUiEvent

    data object RequestPermissionForCreditCard : PaymentUiEvent

    data object ShowNaverPayAlertDialog : PaymentUiEvent
    data object Vibrate : PaymentUiEvent
    data class ShowNaverPayScreen(val naverPayUrl: String) : PaymentUiEvent

    data class ShowKakaoPayScreen(val kakaoPayReady: KakaoPayReady) : PaymentUiEvent
}
