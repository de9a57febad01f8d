/*
 * Carries one-off UI events, here a snackbar message, out of the view model.
 */
package app.office.worktime

sealed interface Effect {
    data class ShowSnackbar(val message: String) : Effect
}
