/*
 * Defines the one-shot effects a view model emits for the garbage-change screen: a snackbar, a web
 * page, two popups and two ways of closing.
 */
package app.garbage.change

import kr.co.prinovo.user.network.model.EditableAlertBoxDetail

internal sealed interface GarbageEffect {
    data class ShowSnackbar(val message: String) : GarbageEffect

    data class ShowExcludeService(
        val url: String?
    ) : GarbageEffect

    data object ShowAskApplyAllRegularSchedulePopup : GarbageEffect

    data object ShowAskExitPopup : GarbageEffect

    data class ExitWithResult(
        val result: EditableAlertBoxDetail?
    ) : GarbageEffect

    data object Exit : GarbageEffect
}
