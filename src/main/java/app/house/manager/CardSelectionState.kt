/*
 * Models whether a payment card exists, and which StoreCard is chosen, as three sealed states.
 */
package app.house.manager

import kr.co.prinovo.user.network.model.store.pay.StoreCard

sealed class CardSelectionState {
    object NoCard : CardSelectionState()
    data object HasCard : CardSelectionState()
    data class SelectedCard(val payment: StoreCard) : CardSelectionState()
}
