/*
 * Two composables connect the detail view model to the UI content. One binds the add-to-cart
 * button to state and actions. The other forwards the four info-link clicks to callbacks supplied
 * by the caller.
 */
package app.product.action

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import reservation.store.detail.ReservationStoreDetailContent
import reservation.store.detail.ReservationStoreProductInfoContent

@Composable
fun ReservationStoreDetailButtonScreen(
    viewModel: ReservationStoreDetailViewModel
) {
    // Collected with lifecycle awareness, so updates pause while the screen is not at least
    // started.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // The button is disabled once inStorage is true, which the AddToCart reducer sets; the click
    // reads setId and displayId from state at click time.
    ReservationStoreDetailContent(
        disabled = state.value.inStorage,
        addToCart = {
            viewModel.submitViewModelAction(ReservationStoreDetailAction.AddToCart(state.value.setId, state.value.displayId))
        }
    )
}

@Composable
fun ReservationStoreDetailProductInfoScreen(
    onClickProductInfo: () -> Unit,
    onClickTradeTerms: () -> Unit,
    onClickRefundExchange: () -> Unit,
    onClickSellerInfo: () -> Unit
) {
    ReservationStoreProductInfoContent(
        onClickProductInfo = onClickProductInfo,
        onClickTradeTerms = onClickTradeTerms,
        onClickRefundExchange = onClickRefundExchange,
        onClickSellerInfo = onClickSellerInfo,
        modifier = Modifier.fillMaxWidth()
    )
}
