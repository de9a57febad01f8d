/*
 * Reduces payment menu actions into state: a fetch starts a repository call in the background, and
 * its result comes back as an UpdatePaymentMenuList action that replaces the title and list.
 * Clicks pass through as a one-off effect, and ClearData resets to defaults.
 */
package house.paymentmenu

import landavo.repository.LandaVoRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import logging.AppLog

class HousePaymentMenuViewModel(
    private val landaVoRepository: LandaVoRepository
) : BaseViewModel<HousePaymentMenuState, HousePaymentMenuAction, HousePaymentMenuEffect>(HousePaymentMenuState()) {

    override suspend fun reduceState(currentState: HousePaymentMenuState, action: HousePaymentMenuAction): HousePaymentMenuState {
        // Fetch and click only cause side effects, so they fall through to return the unchanged
        // state.
        when (action) {
            is HousePaymentMenuAction.FetchPaymentMenuList -> fetchPaymentMenuList(action.id)
            is HousePaymentMenuAction.UpdatePaymentMenuList -> {
                return currentState.copy(
                    title = action.title,
                    list = action.list.toImmutableList()
                )
            }
            is HousePaymentMenuAction.ClickPaymentMenu -> {
                emitViewEvent(HousePaymentMenuEffect.ClickPaymentMenu(action.paymentMenu))
            }
            HousePaymentMenuAction.ClearData -> {
                return HousePaymentMenuState()
            }
        }
        return currentState
    }

    private fun fetchPaymentMenuList(id: Int): Job =
        cleaningScopeLaunch {
            val result = landaVoRepository.getPaymentMenuList(id)
            // The response's warningMessage becomes the screen title; the reducer copies the list
            // into an immutable list.
            submitViewModelAction(HousePaymentMenuAction.UpdatePaymentMenuList(result.warningMessage, result.actionMenuList))
        }

    override fun onCleared() {
        super.onCleared()
        AppLog.debug("----------> HousePaymentMenuViewModel onCleared")
    }

}
