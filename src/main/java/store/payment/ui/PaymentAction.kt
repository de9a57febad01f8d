/*
 * Lists the actions StorePaymentViewModel reduces: loading and replacing the card list, choosing a
 * card, opening the add flow by payment type and reporting an added card.
 */
package store.payment.ui

import app.feature.payment.PaymentSelectionUi
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import payment.PaymentType

internal sealed interface PaymentAction {
    data object FetchPaymentList : PaymentAction

    data class UpdatePaymentList(
        val paymentList: List<StoreCard>,
    ) : PaymentAction

    data class SelectPayment(
        val payment: PaymentSelectionUi,
    ) : PaymentAction

    data object OnClickAddButton : PaymentAction

    data class OnClickAddPaymentType(
        val paymentType: PaymentType,
    ) : PaymentAction

    data object ReadyKakaoPay : PaymentAction

    /**
     * The reducer ignores a cardId of -1.
     */
    data class OnPaymentAdded(
        val cardId: Int,
    ) : PaymentAction
}
