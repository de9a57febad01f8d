/*
 * Review-flow helpers: one maps a review mode to a rating type, and the other shows an OK/Cancel
 * dialog built from a block check's title and description.
 */
package app.rating

import android.content.Context
import app.dialog2.MessageDialog
import app.res2.StringResources
import kr.co.prinovo.user.network.model.myschedule.CheckBlock
import kr.co.prinovo.user.network.model.reservation.RatingType

/**
 * Both complaint modes map to NEGATIVE; every other mode, REGISTER included, falls through to
 * POSITIVE.
 */
fun ReviewMode.convertTo() = when (this) {
    ReviewMode.REGISTER_COMPLAINTS, ReviewMode.READ_COMPLAINTS -> RatingType.NEGATIVE
    else -> RatingType.POSITIVE
}

fun CheckBlock.showConfirmDialog(context: Context, positiveAction: () -> Unit) {
    val block = this
    MessageDialog(context = context)
        .show {
            title(text = block.title)
            description(text = block.description)

            // The caller's action runs only on OK, and runs before the dialog is dismissed; Cancel
            // just dismisses.
            positiveButton(StringResources.common_ok) {
                positiveAction()
                dismiss()
            }
            negativeButton(StringResources.common_cancel) {
                dismiss()
            }
        }
}
