/*
 * Sealed requests to show a payment's popup, optionally with a snackbar, or to hide it.
 */
package app.payment.list

sealed interface PaymentPopupAction {
    data class PopupShow(val paymentId: Int, val showSnackbar: Boolean) : PaymentPopupAction
    data object PopupHide : PaymentPopupAction
}
