/*
 * Lists every input the selection reducer handles. The data objects carry no payload, while the
 * data classes carry the fetched payments, the chosen UI entry or the picked payment type.
 */
package office.payment.selection

import app.feature.payment.PaymentSelectionUi
import kr.co.prinovo.user.network.model.landavo.Payment
import payment.PaymentType

sealed interface PaymentSelectionAction {
    data object FetchPaymentList : PaymentSelectionAction
    /**
     * Carries network Payment models, which the reducer maps to UI entries.
     */
    data class UpdatePaymentList(val paymentList: List<Payment>) : PaymentSelectionAction
    data class SelectPayment(val payment: PaymentSelectionUi) : PaymentSelectionAction
    data object OnClickAddButton : PaymentSelectionAction
    data object OnClickReselectPaymentType : PaymentSelectionAction
    data class OnClickAddPaymentType(val paymentType: PaymentType) : PaymentSelectionAction
    data object OnPaymentAdded : PaymentSelectionAction
    data object OnClickAddInvoice : PaymentSelectionAction
}
