/*
 * Fragment that hosts the exchange claim detail as Compose content inside a compose layout
 * binding. Callers build its arguments with getBundle, which stores a claim id and a navigation
 * type. The fragment-scoped exchangeViewModel drives the screen. The activity-scoped
 * StoreViewModel receives refresh requests after a successful cancel. On the view lifecycle, the
 * fragment collects loading, dialog and cancel-success events, then sets the Compose content.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.store.claim.ClaimDetailViewModel
import app.common.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import app.res2.LayoutIds
import app.store.StoreViewModel
import app.theme2.PrinoVoTheme
import app.util.collectLatestWithViewLifeCycle

class StoreExchangeDetailFragment :
    Hilt_StoreExchangeDetailFragment<LayoutComposeBinding>() {

    companion object {
        /**
         * When no navigation type is given, it defaults to ScreenTransition.CLOSE_B.
         */
        fun getBundle(id: Long, navigationType: ScreenTransition = ScreenTransition.CLOSE_B): Bundle {
            return bundleOf(
                "EXTRA_STORE_CLAIM_ID" to id,
                "EXTRA_NAVI_TYPE" to navigationType
            )
        }
    }

    /**
     * Internal so ClaimDetailContent can read it and call cancelClaim. The instance is scoped to
     * this fragment.
     */
    internal val exchangeViewModel by viewModels<ClaimDetailViewModel>()
    /**
     * Activity-scoped, so the refresh flags set below reach any other screen that uses the same
     * activity's StoreViewModel.
     */
    private val claimViewModel by activityViewModels<StoreViewModel>()

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        observeLoadingAndDialog(this, exchangeViewModel)

        // After a successful cancel, the shared store view model refreshes the order list and detail
        collectLatestWithViewLifeCycle(exchangeViewModel.cancelSuccess) {
            claimViewModel.run {
                setRefreshStoreOrderList()
                setRefreshStoreOrderDetail(null)
            }
        }
    }

    override fun setUi() {
        applyStatusBarPadding()

        contentBinding.composeView.apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so
            // the content follows the fragment view rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // Passes the fragment itself so the composable can reach its view model,
                    // context and activity.
                    ClaimDetailContent(this@StoreExchangeDetailFragment)
                }
            }
        }
    }
}
