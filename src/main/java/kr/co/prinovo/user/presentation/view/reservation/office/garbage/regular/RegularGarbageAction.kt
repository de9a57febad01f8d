/*
 * Actions reduced by the regular garbage screen's view model. The data classes carry the shared
 * reservation state, repository results or the user's edits to options and guide texts. The data
 * objects carry no payload and only trigger page logging, clearing the focus request, opening the
 * exclusive-service link or moving to the next screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular

import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption

sealed interface RegularGarbageAction {

    data class UpdateState(
        val state: OfficeReservationGlobalState
    ) : RegularGarbageAction

    data object LogViewPage: RegularGarbageAction

    data class UpdateNotIncludeServices(
        val messages: Messages
    ) : RegularGarbageAction

    data class UpdateGarbageOptionList(
        val garbageOptions: List<OfficeGarbageOption>
    ) : RegularGarbageAction

    data class UpdateOptionOfGarbage(
        val officeGarbageOption: OfficeGarbageOption
    ) : RegularGarbageAction

    data class UpdateGuideOfDisposeGarbage(
        val message: String
    ) : RegularGarbageAction

    data class UpdateGuideAfterEnteringTheRoom(
        val message: String
    ) : RegularGarbageAction

    data object ClearFocusType : RegularGarbageAction

    data object ClickExclusiveService : RegularGarbageAction

    data object NextScreen : RegularGarbageAction
}
