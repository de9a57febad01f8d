/*
 * Holds the selected card state, starting with no card chosen.
 */
package store.pay

import app.house.manager.CardSelectionState

data class StoreCardUiState(
    val card: CardSelectionState = CardSelectionState.NoCard,
)
