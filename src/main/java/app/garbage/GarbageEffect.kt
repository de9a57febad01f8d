/*
 * Lists the one-shot effects the garbage screen reacts to: opening a link, snackbars, exiting with
 * or without a result, and an exit prompt.
 */
package app.garbage

import kr.co.prinovo.user.network.model.EditableAlertBoxDetail

sealed interface GarbageEffect {
    data class ShowExcludeService(val url: String?) : GarbageEffect
    data class ShowSnackbar(val message: String) : GarbageEffect
    data class ExitWithResult(val result: EditableAlertBoxDetail?) : GarbageEffect
    data object ShowAskExitPopup : GarbageEffect
    data object Exit : GarbageEffect
}
