/*
 * User and data events for the garbage-disposal screen, each handled in
 * OfficeGarbageViewModel.reduceState.
 */
package office.garbage3

import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import app.office.OfficeReservationGlobalState

sealed interface ViewAction {
    data class UpdateState(
        val state: OfficeReservationGlobalState,
    ) : ViewAction

    /**
     * The reducer uses this text only to decide whether to keep the error.
     */
    data class UpdateGuideOfDisposeGarbage(
        val message: String,
    ) : ViewAction

    /**
     * The reducer returns the state unchanged for this action.
     */
    data class UpdateGuideAfterEnteringTheRoom(
        val message: String,
    ) : ViewAction

    data class UpdateNotIncludeServices(
        val messages: Messages,
    ) : ViewAction

    data class UpdateOptionOfGarbage(
        val officeGarbageOption: OfficeGarbageOption,
    ) : ViewAction

    data object ClickExclusiveService : ViewAction

    data object OnClickSaveButton : ViewAction

    data object ClearFocus : ViewAction
}
