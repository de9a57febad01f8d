package app.office.garbage

import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption

/**
 * User and load events fed to reduceState. The two guide-text actions carry text that ChangeGarleLiaGarbageState
 * also holds in its TextFieldState fields.
 */
sealed interface GarbageAction {
    data class UpdateNotIncludeServices(val messages: Messages) : GarbageAction
    data class UpdateOptionOfGarbage(val officeGarbageOption: OfficeGarbageOption) : GarbageAction
    data class UpdateGuideOfDisposeGarbage(val message: String) : GarbageAction
    data class UpdateGuideAfterEnteringTheRoom(val message: String) : GarbageAction
    data object ClickExclusiveService : GarbageAction
    data object OnClickSaveButton : GarbageAction
    data object RequestUpdateAllRegularSchedule : GarbageAction
    data object RequestUpdateOnlyCurrentSchedule : GarbageAction
    data object ClearFocus : GarbageAction
}
