/*
 * Shows dialog fragments through a state-loss-tolerant transaction and fills a MessageDialog from
 * either CommonDialogContent or a single inquiry message. Every button handler runs its callback
 * first, then dismisses the dialog.
 */
package app.dialog2

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import app.resources.StringResources

// Adds the fragment without failing when the state has already been saved
fun showDialogSafely(fragment: DialogFragment, fragmentManager: FragmentManager) {
    // add never replaces, so calling this twice shows two dialogs under the same class-name tag.
    fragmentManager.beginTransaction()
        .add(fragment, fragment::class.java.simpleName)
        .commitAllowingStateLoss()
}

/** The receiver form of [showDialogSafely] that screens call: `SomeDialog().showDialogSafely(fragmentManager)`. */
@JvmName("showSafely")
fun DialogFragment.showDialogSafely(fragmentManager: FragmentManager) = showDialogSafely(this, fragmentManager)

fun showCommonDialog(context: Context, content: CommonDialogContent) {
    MessageDialog(context).show {
        configureCommonDialog(content)
    }
}

fun showInquiryDialog(context: Context, message: String, action: () -> Unit) {
    MessageDialog(context).show {
        configureInquiryDialog(message, action)
    }
}

const val KEY_ALERT_TITLE = "title"
const val KEY_ALERT_DESCRIPTION = "description"
const val KEY_ALERT_EXTRA_DESCRIPTION = "extra_description"
const val KEY_ALERT_POSITIVE_LABEL = "positive_label"
const val KEY_ALERT_POSITIVE_ACTION = "positive_action"
const val KEY_ALERT_CANCEL_LABEL = "cancel_label"
const val KEY_ALERT_CANCEL_ACTION = "cancel_action"

private fun MessageDialog.configureCommonDialog(content: CommonDialogContent) {
    this.title(text = content.title)
    content.desc?.let { this.description(text = it) }
    content.extraDescription?.let { this.warning(text = it) }
    // The positive button is always added, even when its label is null.
    this.positiveButton(text = content.positiveButtonLabel) {
        content.positiveAction?.invoke()
        this.dismiss()
    }
    this.setCancelable(content.cancelable)
    // The negative button appears only when it has a label; a negativeAction without a label is
    // never reachable.
    content.negativeButtonLabel?.let {
        this.negativeButton(text = it) {
            content.negativeAction?.invoke()
            this.dismiss()
        }
    }
}

private fun MessageDialog.configureInquiryDialog(message: String, onPositiveClick: () -> Unit) {
    this.description(text = message)
    // Both buttons are always present, and the close button only dismisses.
    this.positiveButton(StringResources.make_question) {
        onPositiveClick()
        this.dismiss()
    }
    this.negativeButton(StringResources.common_close) {
        this.dismiss()
    }
}
