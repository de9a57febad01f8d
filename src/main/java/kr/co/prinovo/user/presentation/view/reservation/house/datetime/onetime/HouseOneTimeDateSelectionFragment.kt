/*
 * Shows the one-time house reservation date selection screen as Compose content inside a
 * ComposeView. It pairs a date-time view model owned by this fragment with a reservation view
 * model owned by the activity and passes both to the screen. The fragment also supplies the
 * navigation callbacks to the screen. Clicks on the bottom button and the resume event are sent to
 * the date-time view model as actions. Screen-view analytics are sent directly from here.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime

import android.os.Bundle
import android.view.View
import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.util.findNavControllerSafely
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

class HouseOneTimeDateSelectionFragment :
    Hilt_HouseOneTimeDateSelectionFragment<LayoutComposeBinding>(),
    BottomButtonListener {
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to this fragment. houseViewModel is scoped to the activity, so every fragment of the
     * same activity shares its state.
     */
    private val oneTimeViewModel by viewModels<OneTimeDateTimeViewModel>(
        ownerProducer = { this },
    )
    private val houseViewModel by activityViewModels<HouseReservationFullViewModel>()

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(oneTimeViewModel)
    }

    override fun setUi() {
        applyStatusBarPadding()
        contentBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                HouseOneTimeDateSelectionScreen(
                    oneTimeViewModel,
                    houseViewModel,
                    moveToRegular = {
                        findNavControllerSafely()
                            ?.navigate(
                                ViewIds.houseRegularDateSelectionFragment,
                                null,
                                NavAnimations.setSlideAnimPullInRight(
                                    ViewIds.houseOneTimeDateSelectionFragment,
                                    true,
                                ),
                            )
                    },
                    moveNextScreen = {
                        findNavController().navigate(
                            ViewIds.houseOneTimeOptionFragment,
                            null,
                            NavAnimations.setSlideAnimPullInRight(),
                        )
                    },
                    movePreviousScreen = {
                        findNavControllerSafely()?.popBackStack()
                    },
                )
            }
        }
        setNavigationType(ScreenTransition.BACK_B)
        // Runs on every setUi call and switches the shared bottom button to the price-detail style
        // for this screen.
        houseViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(
                ButtonUi.PriceDetailButtonUi(),
            ),
        )
    }

    /**
     * This listener method is how the fragment receives the bottom button click. The view model
     * decides what the click does.
     */
    override fun onClickBottomNextButton() {
        oneTimeViewModel.submitViewModelAction(OneTimeAction.NextButtonClick)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returning from the next screen. logScreenView runs
        // once per view creation.
        oneTimeViewModel.submitViewModelAction(OneTimeAction.LogViewPage)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()
    }

    private fun logScreenView() {
        AnalyticsManager.addFirebaseEvent(
            "가사_날짜시간_화면",
            arguments?.let {
                // If arguments are null, the event is sent with null parameters. A missing
                // "square" key yields 0 from getInt.
                bundleOf("square" to it.getInt("square"))
            },
        )
        AnalyticsManager.addFacebookEvent("Schedule")
    }
}
