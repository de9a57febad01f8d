/*
 * Defines the closed set of payment events: variants carrying data are data classes, and the
 * parameterless ones are singleton data objects.
 */
package store.payment.ui

import kr.co.prinovo.user.network.model.KakaoPayReady
import kr.co.prinovo.user.network.model.store.pay.StoreCard

/**
 * Because the interface is sealed, a when expression over PaymentEvent can be exhaustive without
 * an else branch.
 */
sealed interface PaymentEvent {
    data class Dismiss(val card: StoreCard) : PaymentEvent
    data object ShowKakaoPayDialog : PaymentEvent
    data object ShowAddPaymentDialog : PaymentEvent
    data object HideAddPaymentDialog : PaymentEvent
    data class ShowSnackbar(val message: String) : PaymentEvent
    data class ShowKakaoPayScreen(val kakaoPayReady: KakaoPayReady) : PaymentEvent
    data object RequestPermissionForCreditCard : PaymentEvent
}
