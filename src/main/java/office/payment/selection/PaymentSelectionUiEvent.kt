/*
 * Lists the one-shot commands the view model emits and OfficePaymentSelectionScreen handles in a
 * single exhaustive when. Each Show/Hide pair only toggles a screen-local dialog flag, and
 * ShowSnackbar carries the text to display.
 */
package office.payment.selection

sealed interface PaymentSelectionUiEvent {
    data class ShowSnackbar(val message: String) : PaymentSelectionUiEvent
    data object Dismiss : PaymentSelectionUiEvent
    data object ShowMaxPaymentRegisterDialog : PaymentSelectionUiEvent
    data object RequestPermissionForCreditCard : PaymentSelectionUiEvent
    data object ShowAddPaymentDialog : PaymentSelectionUiEvent
    data object HideAddPaymentDialog : PaymentSelectionUiEvent
    data object ShowAddInvoiceDialog : PaymentSelectionUiEvent
    data object HideAddInvoiceDialog : PaymentSelectionUiEvent
}
