/*
 * Forwards each GiftSendState emitted by the shared gift state flow to GiftSuccessViewModel as an
 * UpdateState action.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.success

import kotlinx.coroutines.flow.FlowCollector

import gift.GiftSendState

internal class StateCollector(private val viewModel: GiftSuccessViewModel) : FlowCollector<GiftSendState> {

    override suspend fun emit(value: GiftSendState) {
        viewModel.submitViewModelAction(GiftSuccessAction.UpdateState(state = value))
    }
}
