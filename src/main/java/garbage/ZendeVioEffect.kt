/*
 * One-off screen events: show a snackbar, finish the activity with or without a result, or ask
 * before exiting.
 */
package garbage

import kr.co.prinovo.user.network.model.EditableAlertBoxDetail

sealed interface ZendeVioEffect {
    data class ShowSnackbar(val message: String) : ZendeVioEffect
    data class ExitWithResult(val result: EditableAlertBoxDetail?) : ZendeVioEffect
    data object Exit : ZendeVioEffect
    data object ShowAskExitPopup : ZendeVioEffect
}
