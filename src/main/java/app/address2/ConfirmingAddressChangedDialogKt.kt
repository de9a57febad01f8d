package app.address2

import android.content.Context

import app.dialog2.MessageDialog

import app.res2.StringResources

/**
 * The default positiveAction does nothing; the negative button only dismisses.
 */
fun showConfirmingAddressChangedDialog(
    context: Context,
    positiveAction: (MessageDialog) -> Unit = { },
) = MessageDialog(context).show {
    title(StringResources.dialog_confirming_address_changed)
    positiveButton(action = positiveAction)
    negativeButton { dismiss() }
}
