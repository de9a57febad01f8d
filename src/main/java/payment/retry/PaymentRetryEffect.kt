/*
 * Defines the one-off events the payment-retry screen receives: dialog visibility, a card
 * permission request, the Kakao Pay screen, a snackbar, and a successful retry carrying an order
 * code.
 */
package payment.retry

import app.feature.payment.PaymentSelectionUi
import kr.co.prinovo.user.network.model.KakaoPayReady

sealed interface PaymentRetryEffect {

    /**
     * Carries the order code from the retryPurchase response after a retry succeeds.
     */
    data class SuccessRetryPayment(val orderCode: String): PaymentRetryEffect

    data object HideAddPaymentDialog: PaymentRetryEffect
    data object ShowAddPaymentDialog: PaymentRetryEffect
    data object ShowKakaoPayDialog: PaymentRetryEffect

    data class ShowKakaoPayScreen(
        val kakaoPayReady: KakaoPayReady
    ): PaymentRetryEffect

    data object RequestPermissionForCard: PaymentRetryEffect

    data class ShowPaymentRetryDialog(
        val payment: PaymentSelectionUi
    ): PaymentRetryEffect

    data class ShowSnackBar(
        val message: String
    ): PaymentRetryEffect

}
