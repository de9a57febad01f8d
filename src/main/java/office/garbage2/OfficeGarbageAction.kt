/*
 * Defines the actions the office garbage view model reduces into its state. They cover loaded
 * service messages, an option toggle, edits to the two guide texts, save, opening the
 * excluded-service link and clearing focus.
 */
package office.garbage2

import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption

sealed interface OfficeGarbageAction {
    data class UpdateNotIncludeServices(
        val messages: Messages,
    ) : OfficeGarbageAction

    data class UpdateOptionOfGarbage(
        val officeGarbageOption: OfficeGarbageOption,
    ) : OfficeGarbageAction

    /**
     * The reducer does not store this text; it only checks whether it is blank to decide whether
     * to keep the disposal-guide error.
     */
    data class UpdateGuideOfDisposeGarbage(val message: String) : OfficeGarbageAction
    /**
     * The reducer returns the state unchanged for this action.
     */
    data class UpdateGuideAfterEnteringTheRoom(val message: String) : OfficeGarbageAction

    data object OnClickSaveButton : OfficeGarbageAction
    data object ClickExclusiveService : OfficeGarbageAction
    data object ClearFocus : OfficeGarbageAction
}
