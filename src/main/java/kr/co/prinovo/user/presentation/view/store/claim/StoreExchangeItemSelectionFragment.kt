/*
 * Shows the shared claim item-selection Compose screen in exchange mode inside a fragment whose
 * layout holds a single ComposeView. When the user taps next, it logs an analytics event and opens
 * the exchange application screen. That screen receives the order code and the chosen item
 * composition IDs as bundle extras.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import store.claim.StoreClaimItemSelectionScreen
import dv.StoreItemSelectionViewModel
import app.res2.LayoutIds
import app.res2.ViewIds
import hk.StoreItemSelectionBinding
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import po.StoreClaimType
import app.common.NavAnimations

@AndroidEntryPoint
class StoreExchangeItemSelectionFragment :
    Hilt_StoreExchangeItemSelectionFragment<StoreItemSelectionBinding>() {
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to this fragment by viewModels(), so the selection state survives configuration
     * changes and is shared with the screen, which reads and updates it.
     */
    private val viewModel: StoreItemSelectionViewModel by viewModels()

    override fun setUi() {
        initView()
        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // onNext reads orderCode from the ViewModel at click time. If no NavController
                    // is found, the safe call skips navigation, but the analytics event has
                    // already been logged.
                    StoreClaimItemSelectionScreen(
                        viewModel = viewModel,
                        claimType = StoreClaimType.EXCHANGE,
                        onNext = { itemCompositionIds ->
                            AnalyticsManager.addEvent("플러스샵_교환신청_다음_클릭")
                            findNavControllerSafely()?.navigate(
                                ViewIds.storeExchangeApplyFragment,
                                bundleOf(
                                    "EXTRA_STORE_ORDER_ID" to viewModel.orderCode,
                                    "EXTRA_STORE_ORDER_ITEM_COMPOSITION_IDS" to itemCompositionIds
                                ),
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        })
                }
            }
        }
    }
}
