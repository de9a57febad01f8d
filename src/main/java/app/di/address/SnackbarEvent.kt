/*
 * Carries a single message string for a snackbar to show.
 */
package app.di.address

class SnackbarEvent(val message: String)
