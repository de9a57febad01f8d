/*
 * One-off events for the screen: show a snackbar, or close it with the chosen duration.
 */
package app.ui.action

sealed interface ServiceTimeEffect {
    data class ShowSnackbar(val message: String) : ServiceTimeEffect

    data class FinishWithResult(val workTime: Int) : ServiceTimeEffect
}
