/*
 * Closed set of one-time DalroTor events: three carry a payload (global state, tool list, guide
 * text), two are bare signals, so a when can cover every case.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime

import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.DalroTor

sealed interface DalroTorEvent {
    data class UpdateState(val state: OfficeReservationGlobalState) : DalroTorEvent
    data class UpdateCleaningTools(val result: List<DalroTor>) : DalroTorEvent
    data class UpdateGuideOfDalroTor(val message: String) : DalroTorEvent
    data object NextScreen : DalroTorEvent
    data object LogViewPage : DalroTorEvent
}
