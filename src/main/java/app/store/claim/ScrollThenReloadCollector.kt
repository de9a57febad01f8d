/*
 * On each emitted signal, scrolls to the top and, once that suspending animation finishes, reloads
 * the claim detail through the view model.
 */
package app.store.claim

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollThenReloadCollector(
    private val scrollState: ScrollState,
    private val viewModel: StoreClaimBaseViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        scrollState.animateScrollTo(0)
        viewModel.getClaimDetail()
    }
}
