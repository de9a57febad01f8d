/*
 * Adapts the shared reservation state flow to DalroTorViewModel. Each collected value is submitted
 * as an UpdateState action, so changes reach the screen only through reduceState.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial

import house.reservation.HousePartialReservationGlobalState
import kotlinx.coroutines.flow.FlowCollector

internal class StateEmitter(
    private val viewModel: DalroTorViewModel
): FlowCollector<HousePartialReservationGlobalState> {
    override suspend fun emit(value: HousePartialReservationGlobalState) {
        viewModel.submitViewModelAction(
            DalroTorAction.UpdateState(
                reservationMainState = value
            ))
    }
}
