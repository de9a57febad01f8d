/*
 * Passes every global reservation state from the flow it collects to the view model as an
 * UpdateState action, linking the shared container to the screen's reducer.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen

import app.di.kitchen.HouseKitchenReservationGlobalState
import kotlinx.coroutines.flow.FlowCollector

class ReservationStateCollector(
    private val viewModel: DalroTorKitchenViewModel
) : FlowCollector<HouseKitchenReservationGlobalState> {

    override suspend fun emit(value: HouseKitchenReservationGlobalState) {
        viewModel.submitViewModelAction(
            action = DalroTorAction.UpdateState(value)
        )
    }
}
