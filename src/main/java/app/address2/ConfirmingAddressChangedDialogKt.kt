/*
 * Extension that shows a dialog confirming an address change, handing the caller's action to the
 * positive button and dismissing on the negative one.
 */
package app.address2

import android.content.Context

import app.dialog2.MessageDialog

import app.res2.StringResources

/**
 * The default positiveAction is an empty lambda, so the positive button then runs no caller code.
 */
fun Context.showConfirmingAddressChangedDialog(
    positiveAction: (MessageDialog) -> Unit = { },
) = MessageDialog(this).show {
    title(StringResources.dialog_confirming_address_changed)
    positiveButton(action = positiveAction)
    negativeButton { dismiss() }
}
