/*
 * Holds the texts, flags and callbacks that configureCommonDialog in Dialogs.kt turns into a
 * MessageDialog; every field has a default.
 */
package app.dialog2

data class CommonDialogContent(
    val title: String? = null,
    val positiveButtonLabel: String? = null,
    val desc: String? = null,
    val cancelable: Boolean = true,
    val extraDescription: String? = null,
    val positiveAction: (() -> Unit)? = null,
    val negativeButtonLabel: String? = null,
    val negativeAction: (() -> Unit)? = null
)
