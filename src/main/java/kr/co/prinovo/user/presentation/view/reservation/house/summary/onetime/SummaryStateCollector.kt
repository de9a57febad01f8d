/*
 * Bridges the global reservation state flow to the view model, turning each emitted state into an
 * UpdateState action handled by reduceState.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime

import kotlinx.coroutines.flow.FlowCollector
import app.di.reservation.ReservationGlobalState

internal class SummaryStateCollector(private val viewModel: SummaryOneTimeViewModel) :
    FlowCollector<ReservationGlobalState> {

    override suspend fun emit(value: ReservationGlobalState) {
        viewModel.submitViewModelAction(HouseSummaryEvent.UpdateState(value))
    }
}
