/*
 * Lists the actions the regular screen's view model reduces: syncing shared reservation state,
 * loading the tool list, editing the guide text, moving on and logging a page view.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular

import kr.co.prinovo.user.network.model.DalroTor
import app.office.OfficeReservationGlobalState

internal sealed interface DalroTorAction {
    data class UpdateState(
        val state: OfficeReservationGlobalState,
    ) : DalroTorAction

    data class UpdateCleaningTools(
        val result: List<DalroTor>,
    ) : DalroTorAction

    data class UpdateGuideOfDalroTor(
        val message: String,
    ) : DalroTorAction

    data object NextScreen : DalroTorAction

    data object LogViewPage : DalroTorAction
}
