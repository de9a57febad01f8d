/*
 * Sealed set of one-time UI events, so a `when` over it can cover every case, with each variant
 * carrying only the data or callbacks its handler needs.
 */
package app.garbage.intent

import kr.co.prinovo.user.network.model.EditableAlertBoxDetail

sealed interface ScheduleSideEffect {
    data class ShowSnackbar(
        val message: String,
    ) : ScheduleSideEffect

    data object ShowAskExitPopup : ScheduleSideEffect
    data object Exit : ScheduleSideEffect

    data class ExitWithResult(
        val result: EditableAlertBoxDetail?,
    ) : ScheduleSideEffect

    data class ShowExcludeService(
        val url: String?,
    ) : ScheduleSideEffect

    /**
     * The two outcomes are lambdas, so `equals` on this data class matches only when both are the
     * same lambda instances.
     */
    data class ShowAskApplyAllRegularSchedulePopup(
        val onChangeAllSchedule: () -> Unit,
        val onChangeOnlyOneSchedule: () -> Unit,
    ) : ScheduleSideEffect
}
