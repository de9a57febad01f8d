/*
 * Bridges the shared reservation state flow to the presenter: each emitted global state is wrapped
 * in an UpdateState action and submitted.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime

import app.office.OfficeReservationGlobalState
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val presenter: AddressExtraInfoPresenter) :
    FlowCollector<OfficeReservationGlobalState> {
    override suspend fun emit(value: OfficeReservationGlobalState) {
        presenter.submitViewModelAction(AddressExtraInfoAction.UpdateState(value))
    }
}
