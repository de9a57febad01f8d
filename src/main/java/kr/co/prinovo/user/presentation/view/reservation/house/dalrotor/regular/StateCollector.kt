/*
 * Bridges the shared container's state flow to DalroTorViewModel by submitting each emitted state
 * as an UpdateStateAction.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular

import kotlinx.coroutines.flow.FlowCollector
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.ReservationDalroTorAction.UpdateStateAction
import app.di.reservation.ReservationGlobalState

internal class StateCollector(
    private val viewModel: DalroTorViewModel
) : FlowCollector<ReservationGlobalState> {
    override suspend fun emit(value: ReservationGlobalState) {
        viewModel.submitViewModelAction(UpdateStateAction(value))
    }
}
