/*
 * Pairs the card selection state, NoCard by default, with the payment description.
 */
package app.store.claim

import app.house.manager.CardSelectionState
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription

data class ClaimPaymentUiState(
    val storePaymentUi: CardSelectionState = CardSelectionState.NoCard,
    val description: OrderPaymentDescription
)
