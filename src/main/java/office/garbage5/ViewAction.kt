/*
 * Lists every input the garbage screen's reducer handles: shared-state and repository results that
 * the ViewModel submits itself, option toggles, text changes for the two guides, and the save,
 * focus-clear and exclusive-service clicks.
 */
package office.garbage5

import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption

internal sealed interface ViewAction {
    data class UpdateState(val state: OfficeReservationGlobalState) : ViewAction
    data class UpdateNotIncludeServices(val messages: Messages) : ViewAction
    data class UpdateOptionOfGarbage(val officeGarbageOption: OfficeGarbageOption) : ViewAction
    data class UpdateGuideOfDisposeGarbage(val message: String) : ViewAction
    data class UpdateGuideAfterEnteringTheRoom(val message: String) : ViewAction
    data object OnClickSaveButton : ViewAction
    data object ClearFocus : ViewAction
    data object ClickExclusiveService : ViewAction
}
