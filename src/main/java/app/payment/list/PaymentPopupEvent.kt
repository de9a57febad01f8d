/*
 * Sealed notices that a payment's popup was shown or dismissed.
 */
package app.payment.list

sealed interface PaymentPopupEvent {
    data class PopupShown(val paymentId: Int) : PaymentPopupEvent
    data object PopupDismissed : PaymentPopupEvent
}
