/*
 * Closed set of payment UI events; since the interface is sealed, a when over PaymentEvent must
 * cover every case or use else.
 */
package payment

import kr.co.prinovo.user.network.model.KakaoPayReady

sealed interface PaymentEvent {
    data object ShowAddPaymentDialog : PaymentEvent
    data object HideAddPaymentDialog : PaymentEvent
    data class Dismiss(val id: Int) : PaymentEvent
    data object RequestPermissionForCreditCard : PaymentEvent
    data object ShowKakaoPayDialog : PaymentEvent
    /**
     * Only this event and ShowNaverPayScreen carry data for opening a payment screen.
     */
    data class ShowKakaoPayScreen(val kakaoPayReady: KakaoPayReady) : PaymentEvent
    data object ShowNaverPayAlertDialog : PaymentEvent
    data class ShowNaverPayScreen(val url: String) : PaymentEvent
    data class ShowSnackbar(val message: String) : PaymentEvent
}
