/*
 * Describes a snackbar to show: its text, duration, optional action button and target tab.
 */
package app.common

data class SnackbarData(
    val key: String,
    val text: CharSequence,
    val duration: Int,
    val clickDismiss: Boolean = true,
    val buttonText: CharSequence? = null,
    val buttonAction: (() -> Unit)? = null,
    val specificTab: Int? = null
)
