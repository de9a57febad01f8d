/*
 * Shows the same claim item-selection screen as the exchange flow, here in return mode. The
 * layout, the fragment-scoped ViewModel and the composition lifecycle are all set up the same way.
 * Only the claim type, the analytics event and the destination differ, so a change to one fragment
 * usually needs a matching change in the other.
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
class StoreReturnItemSelectionFragment :
    Hilt_StoreReturnItemSelectionFragment<StoreItemSelectionBinding>() {
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * A separate ViewModel instance per fragment, so selections made in the exchange flow never
     * carry over into the return flow.
     */
    private val viewModel: StoreItemSelectionViewModel by viewModels()

    override fun setUi() {
        initView()
        binding.composeView.apply {
            // Disposal follows the fragment's view lifecycle, not the fragment itself, which keeps
            // a back-stacked fragment from holding a stale composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // Passes RETURN as the claim type, and the next step goes to the return
                    // application screen. It uses the same extra keys as the exchange flow, so the
                    // receiving screens must read these exact key strings.
                    StoreClaimItemSelectionScreen(
                        viewModel = viewModel,
                        claimType = StoreClaimType.RETURN,
                        onNext = { itemCompositionIds ->
                            AnalyticsManager.addEvent("플러스샵_반품신청_다음_클릭")
                            findNavControllerSafely()?.navigate(
                                ViewIds.storeReturnApplyFragment,
                                bundleOf(
                                    "EXTRA_STORE_ORDER_ID" to viewModel.orderCode,
                                    "EXTRA_STORE_ORDER_ITEM_COMPOSITION_IDS" to itemCompositionIds
                                ),
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        }
                    )
                }
            }
        }
    }
}
