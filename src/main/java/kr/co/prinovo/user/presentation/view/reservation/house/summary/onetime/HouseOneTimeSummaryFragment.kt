/*
 * Shows the summary screen for a one-time house reservation in Compose, hosted inside a
 * view-binding fragment. It pairs a summary view model scoped to this fragment with a reservation
 * view model scoped to the activity, so the reservation state is shared with other screens in the
 * same activity. Both view models go to the screen, and its three callbacks become navigation
 * actions.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseOneTimeSummaryFragment: Hilt_HouseOneTimeSummaryFragment<LayoutComposeBinding>() {
    private val layoutId: Int = LayoutIds.layout_compose

    private val summaryViewModel: SummaryOneTimeViewModel by viewModels()
    /**
     * Scoped to the activity, so the button update in onResume changes state that other
     * reservation screens also read.
     */
    private val houseViewModel: HouseReservationFullViewModel by activityViewModels()

    override val layoutResId: Int get() = layoutId

    override fun observeViewModel() {
        super.observeViewModel()
        // Loading and dialog state come only from the summary view model, not from the shared one.
        observeLoadingAndDialog(summaryViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires once per fragment instance, unlike the page-view log in onResume, which runs on
        // every return to this screen.
        AnalyticsManager.addFirebaseEvent("\uac00\uc0ac_\uc608\uc57d\uc644\ub8cc\uc368\uba38\ub9ac_\ud654\uba74")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the pushed edit screens, so the shared
        // button is cleared whenever this summary is visible again.
        houseViewModel.submitViewModelAction(ReservationMainAction.UpdateReservationButton(ButtonUi.NoneButtonUi))
        summaryViewModel.submitViewModelAction(HouseSummaryEvent.LogViewPage)
    }

    override fun setUi() {
        applyStatusBarPadding()
        contentBinding.composeView.apply {
            // Disposes the composition when the fragment's view is destroyed, so it is rebuilt
            // along with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // Each callback navigates only if a controller is found. The next screen
                    // slides in from the right, and the two edit screens use the pull animation.
                    HouseOneTimeSummaryScreen(
                        mainViewModel = houseViewModel,
                        viewModel = summaryViewModel,
                        onMoveNextScreen = {
                            findNavControllerSafely()?.navigate(
                                ViewIds.houseOneTimeDalroTorFragment,
                                null,
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        },
                        onShowServiceOptionScreen = {
                            findNavControllerSafely()?.navigate(
                                ViewIds.houseOneTimeOptionEditFragment,
                                null,
                                NavAnimations.setPullAnim()
                            )
                        },
                        onShowGuideEditScreen = {
                            findNavControllerSafely()?.navigate(
                                ViewIds.houseOnetimeObsaZaFragment,
                                null,
                                NavAnimations.setPullAnim()
                            )
                        }
                    )
                }
            }
        }
    }
}
