/*
 * Defines a closed set of one-shot effects for the office payment list; because the interface is
 * sealed, a when over it can cover every case without an else branch.
 */
package app.inject.paymentlist

import app.feature.payment.PaymentListUi

sealed interface OfficePaymentEffect {
    data object ShowAddPaymentDialog : OfficePaymentEffect

    data object HideAddPaymentDialog : OfficePaymentEffect

    data object ShowAddInvoiceDialog : OfficePaymentEffect

    data object HideAddInvoiceDialog : OfficePaymentEffect

    data object MoveToReservation : OfficePaymentEffect

    data class ShowSnackbar(val message: String) : OfficePaymentEffect

    /**
     * Carries the payment item that the menu dialog is shown for.
     */
    data class ShowPaymentMenuDialog(val payment: PaymentListUi) : OfficePaymentEffect

    data object ShowMaxPaymentRegisterDialog : OfficePaymentEffect

    data object RequestPermissionForCreditCard : OfficePaymentEffect

    data class ShowRemovePaymentDialog(val payment: PaymentListUi) : OfficePaymentEffect
}
