/*
 * One-shot events the edit screen reacts to: exit, exit prompt, snackbar.
 */
package ui.garbage.edit

sealed interface EditEvent {
    data object ShowAskExitPopup : EditEvent
    data object Exit : EditEvent

    data class ShowSnackbar(val message: String) : EditEvent
}
