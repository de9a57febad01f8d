/*
 * Shows a reservation service list, drawn in Compose inside a fragment whose layout holds one
 * ComposeView. An activity-scoped view model sets the status-bar color, while a fragment-scoped
 * one drives the list. An analytics event is logged on each creation, and push taps from the
 * screen go to PushData.process.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.resources7.ColorResources
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationViewModel
import app.binding.LayoutComposeBinding

class ReservationServiceListFragment : Hilt_ReservationServiceListFragment<LayoutComposeBinding>() {
    override val layoutResId = LayoutIds.layout_compose

    companion object {
        /**
         * Packs service type and transition under string keys for use as fragment arguments, so
         * any reader must use the same keys.
         */
        fun getBundle(serviceType: String, navigationType: ScreenTransition): Bundle {
            return bundleOf(
                "EXTRA_SERVICE_TYPE" to serviceType,
                "EXTRA_NAVI_TYPE" to navigationType
            )
        }
    }

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance.
     */
    private val navigationViewModel: ReservationViewModel by activityViewModels()
    private val serviceListViewModel: ReservationServiceListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addFirebaseEvent("\uc608\uc57d\ud558\uae30_\uc804\uccb4\ud654\uba74")
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume, so the white status bar returns after another screen changes
        // it.
        navigationViewModel.changeStatusColor(ColorResources.white)
        // Runs on every resume, not only the first, so OnScreenResumed is resubmitted each time this
        // screen returns to the foreground.
        serviceListViewModel.submitViewModelAction(ReservationServiceListAction.OnScreenResumed)
    }

    override fun setUi() {
        applyStatusBarPadding()
        contentBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so a recreated
            // view composes fresh content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    ReservationServiceListScreen(
                        viewModel = serviceListViewModel,
                        onPushClick = ::onClickPushData
                    )
                }
            }
        }
    }

    /**
     * Null push data is ignored. requireContext throws if the fragment is detached when the tap
     * arrives.
     */
    private fun onClickPushData(pushData: PushData?) {
        pushData?.let {
            requireContext().let { requireContext ->
                pushData.process(requireContext)
            }
        }
    }
}
