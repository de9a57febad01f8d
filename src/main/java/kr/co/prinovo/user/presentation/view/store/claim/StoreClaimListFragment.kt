/*
 * Shows the store's exchange and return claim list as a Compose screen inside the binding's
 * composeView. Taps on items lead to the product, exchange-detail or return-detail destinations.
 * The fragment keeps its own list view model and also shares an activity-scoped ClaimViewModel. A
 * cancel-success signal on the shared model makes the list model run updateToCancel. A successful
 * add-to-cart in the list model shows a snackbar whose action opens the cart.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import livedata.FunctionObserver
import analytics.AnalyticsManager
import app.res2.LayoutIds
import app.res2.ViewIds
import app.res2.StringResources
import databinding.StoreClaimListBinding
import kr.co.prinovo.user.presentation.view.store.claim.ClaimViewModel
import kr.co.prinovo.user.presentation.view.store.claim.list.StoreClaimListScreen
import claimlist.StoreClaimListViewModel
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import app.util.findNavControllerSafely
import app.common.NavAnimations
import app.common.SnackbarHelper
import uiutil.observeLoadingAndDialog

@AndroidEntryPoint
class StoreClaimListFragment : Hilt_StoreClaimListFragment<StoreClaimListBinding>() {

    /**
     * A generic Compose host layout; all visible content comes from setContent in setUi.
     */
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to this fragment, so the list state lives only as long as the fragment.
     */
    private val viewModel: StoreClaimListViewModel by viewModels()
    /**
     * Activity-scoped, so any fragment in the same activity that uses ClaimViewModel sees the same
     * instance; this is how a cancel made elsewhere reaches this list.
     */
    private val claimViewModel: ClaimViewModel by activityViewModels()

    override fun observeOnFragmentLifecycle() {
        super.observeOnFragmentLifecycle()

        // Only a true value reacts; false shows nothing.
        viewModel.onSuccessAddToCart.observe(this, FunctionObserver { isSuccess ->
            if (isSuccess) {
                AnalyticsManager.addEvent("플러스샵_교환반품내역_장바구니담기")
                SnackbarHelper.make(
                    binding.composeView,
                    getString(StringResources.store_add_to_cart),
                    -1,
                    false,
                    "보기",
                    {
                        // With dismissOnAction set, the snackbar closes as the cart screen opens.
                        navigateToCart()
                    },
                    dismissOnAction = true
                ).show()
            }
        })

        // The emitted value is ignored; any emission tells the list model to mark the claim
        // cancelled.
        claimViewModel.storeClaimCancelSuccess.observe(this, FunctionObserver {
            viewModel.updateToCancel()
        })
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        // Bound to the view lifecycle, unlike the observers above, which use the fragment itself
        // as owner.
        observeLoadingAndDialog(viewModel)
    }

    override fun setUi() {
        initUi()

        with(binding.composeView) {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it doesn't
            // outlive the fragment's view, for example while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // The product callback uses findNavController, which throws when no controller
                    // is found. The exchange and return callbacks use findNavControllerSafely and
                    // skip navigation on null. Both claim routes pass CLOSE_B plus the claim id
                    // under EXTRA_STORE_CLAIM_ID.
                    StoreClaimListScreen(
                        viewModel = this@StoreClaimListFragment.viewModel,
                        onClickProduct = { storeDisplayId ->
                            AnalyticsManager.addEvent("플러스샵_교환반품내역_상품상세_진입")
                            findNavController().navigate(
                                resId = ViewIds.storeDetailFragment,
                                args = bundleOf("EXTRA_STORE_DISPLAY_ID" to storeDisplayId),
                                navOptions = NavAnimations.setSlideAnimPullInRight()
                            )
                        },
                        onClickExchange = {  storeClaimId ->
                            AnalyticsManager.addEvent("플러스샵_교환반품내역_교환상세_진입")
                            findNavControllerSafely()?.navigate(
                                resId = ViewIds.storeExchangeDetailFragment,
                                args = bundleOf(
                                    "EXTRA_NAVI_TYPE" to ScreenTransition.CLOSE_B,
                                    "EXTRA_STORE_CLAIM_ID" to storeClaimId
                                ),
                                navOptions = NavAnimations.setPullAnim()
                            )
                        },
                        onClickReturn = {  storeClaimId ->
                            AnalyticsManager.addEvent("플러스샵_교환반품내역_반품상세_진입")
                            findNavControllerSafely()?.navigate(
                                resId = ViewIds.storeReturnDetailFragment,
                                args = bundleOf(
                                    "EXTRA_NAVI_TYPE" to ScreenTransition.CLOSE_B,
                                    "EXTRA_STORE_CLAIM_ID" to storeClaimId
                                ),
                                navOptions = NavAnimations.setPullAnim()
                            )
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    /**
     * Runs the base UI setup before setUi attaches the Compose content.
     */
    private fun initUi() {
        initBaseUi()
    }

    /**
     * Opens the cart with no arguments and a slide-in animation; it is reached only from the
     * add-to-cart snackbar action.
     */
    private fun navigateToCart() {
        findNavController().navigate(
            resId = ViewIds.storeCartFragment,
            args = null,
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }

}
