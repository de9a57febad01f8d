/*
 * Shows the partial house reservation summary as a Compose screen inside a fragment whose layout
 * holds a single ComposeView. A fragment-scoped summary view model and an activity-scoped
 * reservation view model, shared with the other fragments of the flow, are both passed into the
 * screen along with three navigation callbacks. On each resume the shared view model is told to
 * hide all buttons and update edit mode, and the summary view model logs a page view.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.partial

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class HousePartialSummaryFragment : Hilt_HousePartialSummaryFragment<LayoutComposeBinding>() {

    override val layoutResId = LayoutIds.layout_compose

    private val summaryViewModel: SummaryPartialViewModel by viewModels()
    /**
     * Scoped to the activity, so actions submitted here change state that the other reservation
     * fragments also read.
     */
    private val houseMainViewModel: HousePartialReservationViewModel by activityViewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        // Only the summary view model's loading and dialog state is observed here.
        observeLoadingAndDialog(summaryViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate rather than onResume, so returning from an edit screen does not log
        // it again.
        AnalyticsManager.addFirebaseEvent("가사_예약완료썸머리_화면")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including back navigation from the edit screens, so the shared
        // state is reapplied whenever this summary reappears.
        houseMainViewModel.submitViewModelAction(HousePartialAction.HideAllButton)
        houseMainViewModel.submitViewModelAction(HousePartialAction.UpdateEditMode)
        summaryViewModel.submitViewModelAction(HouseSummaryEvent.LogViewPage)
    }

    override fun setUi() {
        applyStatusBarPadding()

        contentBinding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed and rebuilt
            // together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HousePartialSummaryScreen(
                        viewModel = summaryViewModel,
                        mainViewModel = houseMainViewModel,
                        onMoveNextScreen = { navigateToDalroTor() },
                        onShowGuideEditScreen = { navigateToObsaZa() },
                        onShowPartialOptionEdit = { navigateToIntroEdit() }
                    )
                }
            }
        }
    }

    // 청소 도구 화면으로 이동
    private fun navigateToDalroTor() {
        // When no NavController is returned, the safe call skips navigation without error.
        findNavControllerSafely()?.navigate(
            ViewIds.housePartialDalroTorFragment,
            null,
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    // 쓰레기 편집 화면으로 이동
    private fun navigateToObsaZa() {
        // Both edit screens use the pull animation, while moving forward uses a slide from the
        // right.
        findNavControllerSafely()?.navigate(
            ViewIds.housePartialObsaZaFragment,
            null,
            NavAnimations.setPullAnim()
        )
    }

    // 인트로 편집 화면으로 이동
    private fun navigateToIntroEdit() {
        findNavControllerSafely()?.navigate(
            ViewIds.housePartialIntroEditFragment,
            null,
            NavAnimations.setPullAnim()
        )
    }

}
