/*
 * Hosts the Compose date and time selection screen of a partial house reservation inside a
 * view-binding fragment. It passes a screen-scoped DatetimeSelectionViewModel and the
 * activity-scoped HousePartialReservationViewModel to the composable, along with callbacks that
 * navigate forward to the garbage fragment or pop back. Bottom next-button clicks and every resume
 * are sent as actions to the screen ViewModel, and analytics events are logged each time the view
 * is created.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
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
import app.util.findNavControllerSafely
import analytics.AnalyticsManager
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel

@AndroidEntryPoint
class HousePartialDateSelectionFragment : Hilt_HousePartialDateSelectionFragment<LayoutComposeBinding>(), BottomButtonListener {

    override val layoutResId: Int get() = LayoutIds.layout_compose

    private val viewModel: DatetimeSelectionViewModel by viewModels()

    // Shared with the other partial-reservation screens through the activity
    private val mainViewModel: HousePartialReservationViewModel by activityViewModels()

    private fun trackScreenEvents() {
        // The bundle is null only when the fragment has no arguments; arguments that lack "square"
        // still yield square = 0, because getInt defaults to 0.
        AnalyticsManager.addFirebaseEvent("가사_날짜시간_화면", arguments?.getInt("square")?.let { bundleOf("square" to it) })
        AnalyticsManager.addFacebookEvent("Schedule")
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(fragment = this, viewModel = viewModel)
    }


    override fun onClickBottomNextButton() {
        viewModel.submitViewModelAction(DateTimeAction.NextButtonClick)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack, whereas the analytics in
        // onViewCreated fire once per view creation.
        viewModel.submitViewModelAction(DateTimeAction.LogViewPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenEvents()
    }

    override fun setUi() {
        applyStatusBarPadding()
        contentBinding.composeView.apply {
            // Disposes the composition with the fragment's view, so it does not outlive the view
            // while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HousePartialDateSelectionScreen(
                    viewModel = viewModel,
                    reservationViewModel = mainViewModel,
                    moveNextScreen = { findNavController().navigate(ViewIds.housePartialGarbageFragment, null, NavAnimations.setSlideAnimPullInRight()) },
                    movePreviousScreen = { findNavControllerSafely()?.popBackStack() }
                )
            }
        }
        setNavigationType(ScreenTransition.BACK_B)
        // The filled button belongs to the shared activity ViewModel, so this screen must hide it
        // itself.
        mainViewModel.submitViewModelAction(HousePartialAction.HideFilledButton)
    }
}
