/*
 * Events sent to the edit screen, which shows a snackbar, asks before exiting, closes, or opens a
 * link.
 */
package app.obsaza

sealed interface EditScreenEvent {
    data class ShowSnackbar(
        val message: String
    ) : EditScreenEvent
    data object ShowAskExitPopup : EditScreenEvent
    data object Exit : EditScreenEvent
    data class ShowExcludeService(
        val url: String?
    ) : EditScreenEvent

}
