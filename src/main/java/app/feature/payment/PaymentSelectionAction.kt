/*
 * Two singleton actions for payment selection: dismiss or confirm.
 */
package app.feature.payment

sealed class PaymentSelectionAction {
    object Dismiss : PaymentSelectionAction()

    object Confirm : PaymentSelectionAction()
}
