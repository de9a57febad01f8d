/*
 * Hosts the shared claim item selection Compose screen for return claims, and passes the selected
 * order code and item ids to the return apply screen. The fragment-scoped
 * StoreClaimSelectionViewModel feeds both the composition built in setUi and the loading and
 * dialog observer set up in observeViewModel. The Compose callback leads to navigateToReturnApply,
 * and getBundle packs an order code and item list for callers that open this fragment.
 */
package kr.co.prinovo.user.presentation.view.store.claim.selection

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import checkout.ClaimType
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnApplyFragment
import store.claim.StoreClaimItemSelectionScreen
import store.claim.StoreClaimItemUi
import store.claim.StoreClaimSelectionViewModel

@AndroidEntryPoint
class StoreReturnItemSelectionFragment : Hilt_StoreReturnItemSelectionFragment<LayoutComposeBinding>() {

    override val layoutResId = LayoutIds.layout_compose
    /**
     * One instance per fragment, reused by the Compose screen and by observeLoadingAndDialog.
     */
    private val viewModel by viewModels<StoreClaimSelectionViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        // Runs after the base observers, adding the view model's loading and dialog state on top.
        observeLoadingAndDialog(viewModel)
    }

    override fun setUi() {
        applyStatusBarPadding()
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it is
            // rebuilt along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // Passing ClaimType.RETURN selects the return variant of the shared screen.
                    StoreClaimItemSelectionScreen(
                        viewModel = viewModel,
                        claimType = ClaimType.RETURN,
                        moveToClaimApplyScreen = { orderCode, ids -> navigateToReturnApply(this@StoreReturnItemSelectionFragment, orderCode, ids) },
                    )
                }
            }
        }
    }

    private fun navigateToReturnApply(
        fragment: StoreReturnItemSelectionFragment,
        orderCode: String,
        ids: List<Long>,
    ) {
        // A null navigation controller means the call does nothing; otherwise the return apply
        // screen opens, given the order code and ids through its own getBundle.
        findNavControllerSafely(fragment)?.navigate(
            ViewIds.storeReturnApplyFragment,
            StoreReturnApplyFragment.getBundle(orderCode, ids),
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    companion object {

        /**
         * The bundle has the same two keys as the exchange fragment, and the list must be of a
         * type a Bundle can hold, or bundleOf throws.
         */
        fun getBundle(
            orderCode: String,
            storeClaimItems: List<StoreClaimItemUi>,
        ) = bundleOf(
            "EXTRA_STORE_ORDER_ID" to orderCode,
            "EXTRA_STORE_CLAIM_SELECTION_LIST" to storeClaimItems,
        )
    }
}
