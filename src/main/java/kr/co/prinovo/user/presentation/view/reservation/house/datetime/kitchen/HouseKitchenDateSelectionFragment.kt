/*
 * Shows a Compose date-selection screen inside a compose layout, backed by a screen-scoped view
 * model and a view model shared across the activity. The bottom next button and resume only submit
 * actions to the screen view model. Moving forward or back happens only through the callbacks
 * handed to the screen in setUi.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.util.findNavControllerSafely
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent

@AndroidEntryPoint
class HouseKitchenDateSelectionFragment : Hilt_HouseKitchenDateSelectionFragment<LayoutComposeBinding>(), BottomButtonListener {
    @LayoutRes
    override val layoutResId: Int = LayoutIds.layout_compose

    private val viewModel: KitchenDateTimeViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in it shares this instance, and it outlives this
     * fragment.
     */
    private val activityViewModel: HouseKitchenViewModel by activityViewModels()
    private fun logScheduleEvent() {
        AnalyticsManager.addFacebookEvent("Schedule")
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(viewModel)
    }

    /**
     * Only submits the click as an action; this fragment navigates only through the moveNextScreen
     * callback passed in setUi.
     */
    override fun onClickBottomNextButton() {
        viewModel.submitViewModelAction(DateTimeAction.NextButtonClick)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the next screen logs the page view again. The
        // analytics event in onViewCreated fires once per view creation.
        viewModel.submitViewModelAction(DateTimeAction.LogViewPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScheduleEvent()
    }

    override fun setUi() {
        applyStatusBarPadding()
        with(contentBinding.composeView) {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HouseKitchenDateSelectionScreen(
                    viewModel = viewModel,
                    reservationViewModel = activityViewModel,
                    moveNextScreen = {
                        findNavControllerSafely()?.navigate(ViewIds.houseKitchenGarbageFragment, null, NavAnimations.setSlideAnimPullInRight())
                    },
                    movePreviousScreen = {
                        findNavControllerSafely()?.popBackStack()
                    }
                )
            }
        }

        setNavigationType(ScreenTransition.BACK_B)
        activityViewModel.submitViewModelAction(KitchenMainEvent.HideFilledButton)
    }
}
