/*
 * A sealed interface, so a when over PaymentRetryAction can list every case with no else branch;
 * data objects carry nothing, while data classes carry the retry key, loaded cards, chosen type or
 * payment.
 */
package payment.retry

import app.feature.payment.PaymentSelectionUi
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import payment.PaymentType

/**
 * What the store payment-retry screen and its loads hand to PaymentRetryViewModel.
 */
sealed interface PaymentRetryAction {
    data object LoadStoreCards : PaymentRetryAction
    data class LaunchPaymentRetry(val paymentRetryKey: String) : PaymentRetryAction
    data class StoreCardsLoaded(val list: List<StoreCard>) : PaymentRetryAction
    data object CreatePaymentSuccess : PaymentRetryAction
    data object AddPaymentClicked : PaymentRetryAction
    data class PaymentTypeSelected(val paymentType: PaymentType) : PaymentRetryAction
    data object KakaoPayClicked : PaymentRetryAction
    /**
     * Same payload type as RetryPayment; only the case tells a selection from a retry.
     */
    data class PaymentSelected(val payment: PaymentSelectionUi) : PaymentRetryAction
    data class RetryPayment(val payment: PaymentSelectionUi) : PaymentRetryAction
}
