/*
 * Shows the regular house-reservation summary as a Compose screen inside a binding layout. The
 * screen is tied to two view models: a summary model scoped to this fragment, and a main
 * reservation model scoped to the activity and shared with other screens. Each time the screen
 * resumes, it clears the shared reservation button and asks the summary model to log a page view.
 * The screen's three callbacks each open a different destination.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.regular

import android.os.Bundle
import analytics.AnalyticsManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

class HouseRegularSummaryFragment : Hilt_HouseRegularSummaryFragment<LayoutComposeBinding>() {
    override val layoutResId: Int = LayoutIds.layout_compose
    private val regularSummaryViewModel: RegularSummaryViewModel by viewModels()
    /**
     * Activity-scoped, so actions sent here change state that other fragments in the same activity
     * also see.
     */
    private val houseMainViewModel: HouseReservationFullViewModel by activityViewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        // Only the summary model's loading and dialog state is observed; the main model's is not
        // watched here.
        observeLoadingAndDialog(regularSummaryViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not on every return to the screen.
        AnalyticsManager.addFirebaseEvent("\uac00\uc0ac_\uc608\uc57d\uc644\ub8cc\uc368\uba38\ub9ac_\ud654\uba74")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the edit screens, so the shared button is
        // reset to none whenever this screen becomes visible again.
        houseMainViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(
                ButtonUi.NoneButtonUi
            )
        )
        regularSummaryViewModel.submitViewModelAction(RegularSummaryAction.LogViewPage)
    }

    override fun setUi() {
        applyStatusBarPadding()
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // Each callback navigates by destination id with no arguments. The next step
                    // slides in from the right, while the edit screens use the pull animation.
                    // When findNavControllerSafely gives null, the tap does nothing.
                    HouseRegularSummaryScreen(
                        viewModel = regularSummaryViewModel,
                        mainViewModel = houseMainViewModel,
                        onMoveNext = {
                            findNavControllerSafely(
                                this@HouseRegularSummaryFragment
                            )?.navigate(
                                ViewIds.houseRegularDalroTorFragment,
                                null,
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        },
                        onServiceOption = {
                            findNavControllerSafely(this@HouseRegularSummaryFragment)?.navigate(
                                ViewIds.houseRegularOptionEditFragment,
                                null,
                                NavAnimations.setPullAnim()
                            )
                        },
                        onGuideEdit = {
                            findNavControllerSafely(this@HouseRegularSummaryFragment)?.navigate(
                                ViewIds.houseRegularObsaZaFragment,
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
