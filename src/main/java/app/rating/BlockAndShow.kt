/*
 * Pairs a block flag with whether a snackbar should be shown.
 */
package app.rating

data class BlockAndShow(
        val block: Boolean,
        val showSnackbar: Boolean
)
