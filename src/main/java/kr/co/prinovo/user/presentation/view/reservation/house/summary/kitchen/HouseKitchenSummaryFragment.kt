/*
 * Shows the kitchen summary Compose screen inside a fragment, pairing a fragment-scoped summary
 * view model with an activity-scoped kitchen view model. Every resume first hides all buttons and
 * updates edit mode on the kitchen model, then logs a page view, and the screen's callbacks
 * navigate to three other destinations.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent

/** 주방 요약 프래그먼트 */
@AndroidEntryPoint
class HouseKitchenSummaryFragment :
    Hilt_HouseKitchenSummaryFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    private val summaryViewModel by viewModels<KitchenSummaryViewModel>()
    /**
     * Activity-scoped, so this instance outlives the fragment and is reachable from other
     * fragments of the same activity.
     */
    private val mainViewModel by activityViewModels<HouseKitchenViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        // Only the summary model's loading and dialog state is observed here.
        observeLoadingAndDialog(summaryViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Running in onResume rather than setUi repeats these steps each time the fragment returns
        // to the foreground, such as after popping back from an edit screen.
        mainViewModel.submitViewModelAction(KitchenMainEvent.HideAllButton)
        mainViewModel.submitViewModelAction(KitchenMainEvent.UpdateEditMode)
        summaryViewModel.submitViewModelAction(KitchenSummaryEvent.LogViewPage)
    }

    override fun setUi() {
        applyStatusBarPadding()

        binding.composeView.apply {
            // Ties disposal of the composition to the view's window detachment or pool release.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

            setContent {
                PrinoVoTheme {
                    // Each callback navigates only when findNavControllerSafely returns non-null;
                    // otherwise the tap does nothing.
                    HouseKitchenSummaryScreen(
                        viewModel = summaryViewModel,
                        mainViewModel = mainViewModel,
                        onShowNextScreen = {
                            findNavControllerSafely()?.navigate(ViewIds.houseKitchenDalroTorFragment, null, NavAnimations.setSlideAnimPullInRight())
                        },
                        onShowGuideEditScreen = {
                            findNavControllerSafely()?.navigate(ViewIds.houseKitchenObsaZaFragment, null, NavAnimations.setPullAnim())
                        },
                        onShowKitchenOptionEdit = {
                            findNavControllerSafely()?.navigate(ViewIds.houseKitchenIntroEditFragment, null, NavAnimations.setPullAnim())
                        },
                    )
                }
            }
        }
    }
}
