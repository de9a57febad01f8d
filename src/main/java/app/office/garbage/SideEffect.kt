/*
 * One-off events from the view model: opening a link, asking about regular schedules, or finishing
 * with the save result.
 */
package app.office.garbage

import kr.co.prinovo.user.network.model.EditableAlertBox

sealed interface SideEffect {
    data class ClickExclusiveService(val url: String) : SideEffect
    data object ShowAskApplyAllRegularSchedulePopup : SideEffect
    data class Finish(val result: EditableAlertBox) : SideEffect
}
