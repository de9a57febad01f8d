/*
 * Pairs a title with a description for an error dialog.
 */
package gift.ui

data class ErrorDialogData(val title: String, val description: String)
