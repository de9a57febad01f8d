/*
 * Hosts the store claim list as a Compose screen inside a fragment and turns the screen's
 * navigation callbacks into NavController moves. The screen gets two view models: a
 * fragment-scoped ClaimListViewModel for the list itself and an activity-scoped StoreViewModel
 * shared with other fragments of the same activity. When the shared model reports a successful
 * claim cancellation, the fragment asks ClaimListViewModel to reload the list.
 */
package kr.co.prinovo.user.presentation.view.store.claim.list

import analytics.AnalyticsManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.resources.LiveDataObserver
import app.res2.LayoutIds
import app.res2.ViewIds
import app.store.StoreViewModel
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeDetailFragment
import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnDetailFragment
import kr.co.prinovo.user.presentation.view.store.detail.StoreDetailFragment

class StoreClaimListFragment :
    Hilt_StoreClaimListFragment<LayoutComposeBinding>() {
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to this fragment, so the list state is dropped when the fragment is removed, unlike
     * listViewModel, which lives as long as the activity.
     */
    private val viewModel: ClaimListViewModel by viewModels<ClaimListViewModel>(
        ownerProducer = { this }
    )
    private val listViewModel: StoreViewModel by activityViewModels<StoreViewModel>()

    private fun navigateToCartFragment() {
        // Unlike the other moves, this calls findNavController directly rather than the
        // null-returning findNavControllerSafely used with ?. below.
        findNavController().navigate(
            resId = ViewIds.storeCartFragment,
            args = null,
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun setupLayout() {
        applyStatusBarPadding()
    }

    private fun navigateToDisplayDetail(id: Long) {
        AnalyticsManager.addEvent("플러스샵_교환반품내역_상품상세_진입")
        // The product detail slides in from the right, while the exchange and return details use
        // the pull animation.
        findNavControllerSafely(this)?.navigate(
            ViewIds.storeDetailFragment,
            StoreDetailFragment.getBundle(id),
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun navigateToExchangeDetail(id: Long) {
        findNavControllerSafely(this)?.navigate(
            ViewIds.storeExchangeDetailFragment,
            StoreExchangeDetailFragment.getBundle(id),
            NavAnimations.setPullAnim()
        )
    }

    private fun navigateToReturnDetail(id: Long) {
        findNavControllerSafely(this)?.navigate(
            ViewIds.storeReturnDetailFragment,
            StoreReturnDetailFragment.getBundle(id),
            NavAnimations.setPullAnim()
        )
    }

    /**
     * The Unit argument is ignored; it exists only so the function reference fits the
     * LiveDataObserver callback.
     */
    private fun onCancelSuccess(it: Unit) {
        viewModel.submitViewModelAction(ClaimListAction.RefreshClaimList)
    }


    override fun setUi() {
        setupLayout()
        contentBinding.composeView.apply {
            // Disposes the composition with the fragment's view lifecycle, so a new composition is
            // built each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme() {
                    StoreClaimListScreen(
                        storeViewModel = listViewModel,
                        viewModel = viewModel,
                        navigateToDisplayDetail = ::navigateToDisplayDetail,
                        navigateToExchangeDetail = ::navigateToExchangeDetail,
                        navigateToReturnDetail = ::navigateToReturnDetail,
                        navigateToCart = ::navigateToCartFragment,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    override fun observeOnFragmentLifecycle() {
        super.observeOnFragmentLifecycle()
        // Bound to the fragment's lifecycle rather than its view's, so the observer outlives view
        // recreation and LiveData hands over a pending value once the fragment is started again.
        listViewModel.storeClaimCancelSuccess.observe(this, LiveDataObserver(::onCancelSuccess))
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(viewModel)
    }
}
