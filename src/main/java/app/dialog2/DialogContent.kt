/*
 * Describes a dialog's title, description and warning, each as a resource id or text, plus cancel
 * and click options.
 */
package app.dialog2

data class DialogContent(
    val titleRes: Int? = null,
    val title: CharSequence? = null,
    val descriptionRes: Int? = null,
    val description: CharSequence? = null,
    val warningRes: Int? = null,
    val warning: CharSequence? = null,
    val showCancelButton: Boolean = false,
    val positiveClick: () -> Unit = {}
)
