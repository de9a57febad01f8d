/*
 * Declares the closed set of payment list events as objects and data classes, and because the
 * interface is sealed, a when over PaymentEvent can cover every case without an else branch.
 */
package app.inject.paymentlist

import app.feature.payment.PaymentListUi
import kr.co.prinovo.user.network.model.landavo.Payment
import payment.PaymentType

sealed interface PaymentEvent {
    data object FetchPaymentList : PaymentEvent
    /**
     * Only this event carries the network-level Payment list; the per-item events below carry
     * PaymentListUi instead.
     */
    data class UpdatePaymentList(val paymentList: List<Payment>) : PaymentEvent

    data class SetMainPayment(val payment: PaymentListUi) : PaymentEvent
    data object OnClickAddButton : PaymentEvent
    data class OnClickPayment(val payment: PaymentListUi) : PaymentEvent
    data object OnClickReservation : PaymentEvent

    data object OnClickAddInvoice : PaymentEvent
    data class RemovePayment(val payment: PaymentListUi) : PaymentEvent
    data class ConfirmRemovePayment(val payment: PaymentListUi) : PaymentEvent
    data class ShowPaymentMenuDialogAgain(val payment: PaymentListUi) : PaymentEvent

    // add payment event
    data object OnPaymentAdded : PaymentEvent
    data object OnClickReselectPaymentType : PaymentEvent
    data class OnClickAddPaymentType(val paymentType: PaymentType) : PaymentEvent
}
