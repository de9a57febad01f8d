/*
 * Shows the reservation intro Compose screen inside a fragment and turns the screen's callbacks
 * into navigation. The activity-scoped ReservationViewModel is shared with other fragments of the
 * host activity; it gets the "ALL" service list destination and the status bar color. The
 * fragment-scoped entrance view model feeds the screen itself.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.intro

import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.PushRouter
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationViewModel
import kr.co.prinovo.user.presentation.view.reservation.navigation.ScreenDestination
import reservation.intro.ReservationEntranceViewModel
import reservation.intro.ReservationIntroScreen
import app.resources.ColorResources
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class ReservationIntroFragment : Hilt_ReservationIntroFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    private val navViewModel by activityViewModels<ReservationViewModel>()
    private val introViewModel by viewModels<ReservationEntranceViewModel>()

    private fun onClickAllItems() {
        AnalyticsManager.addEvent("예약하기_전체보기_클릭")
        navViewModel.moveNextScreen(ScreenDestination.ServiceListScreen("ALL"))
    }

    /**
     * A null push payload is ignored, so no navigation happens.
     */
    private fun onClickCategory(pushData: PushData?) {
        pushData?.let {
            PushRouter.process(it, requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen sets the status color again.
        navViewModel.changeStatusColor(ColorResources.BG_Secondary)
    }

    override fun setUi() {
        applyNavigationIcon(ScreenTransition.CLOSE_B)
        hideAppBar()
        with(contentBinding) {
            composeView.apply {
                // The composition is disposed with the fragment's view lifecycle, not the
                // fragment's own lifecycle, so it does not outlive the destroyed view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    PrinoVoTheme {
                        ReservationIntroScreen(
                            introViewModel,
                            ::onClickCategory,
                            ::onClickAllItems,
                            {
                                // Closing finishes the whole host activity instead of popping only
                                // this fragment.
                                requireActivity().finish()
                            }
                        )
                    }
                }
            }
        }
    }
}
