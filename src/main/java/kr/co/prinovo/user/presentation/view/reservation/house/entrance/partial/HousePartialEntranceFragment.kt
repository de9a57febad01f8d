/*
 * Hosts a Compose entrance screen inside a fragment that is one step of a partial house
 * reservation flow, backed by its own EntranceViewModel and an activity-scoped reservation view
 * model. Setting up the UI asks the shared view model to show the bottom button. Tapping that
 * button sends a CheckError event to the local view model, and the screen's onMoveNextScreen
 * callback navigates on to the summary fragment. Resuming logs a page view, and destroying the
 * view clears any error.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import analytics.AnalyticsManager
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel

@AndroidEntryPoint
class HousePartialEntranceFragment :
    Hilt_HousePartialEntranceFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose

    // Shared with the hosting activity's reservation flow
    private val mainViewModel by activityViewModels<HousePartialReservationViewModel>()
    /**
     * Scoped to this fragment, so its state is dropped once the fragment is removed, unlike the
     * activity-scoped mainViewModel.
     */
    private val viewModel by viewModels<EntranceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onResume, so this event fires once per fragment instance,
        // not on every return to the screen.
        AnalyticsManager.addFirebaseEvent("가사_출입방법_화면")
    }

    override fun setUi() {
        applyStatusBarPadding()
        setUiCompose()
        submitInitialAction()
    }

    private fun setUiCompose() {
        val composeView = binding.composeView
        // Ties the composition to the fragment's view lifecycle, so it is disposed with the view
        // in onDestroyView and rebuilt with a new view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PrinoVoTheme {
                // Navigation is left to the screen's callback, so the bottom button only triggers
                // validation and never navigates directly.
                HousePartialEntranceScreen(
                    viewModel = viewModel,
                    onMoveNextScreen = {
                        findNavController().navigate(
                            ViewIds.housePartialSummaryFragment,
                            null,
                            NavAnimations.setSlideAnimPullInRight()
                        )
                    }
                )
            }
        }
    }

    private fun submitInitialAction() =
        mainViewModel.submitViewModelAction(HousePartialAction.ShowBottomButton)

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel = viewModel)
    }

    override fun onClickBottomNextButton() {
        // The bottom button belongs to the shared flow, so this listener forwards the click as a
        // validation request to the local view model.
        viewModel.submitViewModelAction(action = EntranceEvent.CheckError)
    }

    override fun onResume() {
        super.onResume()
        viewModel.submitViewModelAction(action = EntranceEvent.LogViewPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets error state when the view is destroyed, so a recreated view does not show an
        // error left over from the previous one.
        viewModel.submitViewModelAction(action = EntranceEvent.ClearError)
    }
}
