/*
 * Hosts HouseRegularOptionScreen inside a fragment and connects two view models: a fragment-scoped
 * RegularOptionViewModel for this screen's state and an activity-scoped
 * HouseReservationFullViewModel shared across the reservation flow. On creation it asks the option
 * model to fetch its state and records an analytics event. setUi pads for the status bar, sets up
 * the toolbar, tells the shared model which bottom button to show, and mounts the Compose content.
 * Menu clicks and page-view logging go to the option model. Back presses and the bottom next
 * button handle navigation, and back also updates the shared model.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import app.menu.ScreenAction
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.theme.LabelStyle
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseRegularOptionFragment : Hilt_HouseRegularOptionFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    private val optionViewModel: RegularOptionViewModel by viewModels()
    /**
     * activityViewModels returns the instance owned by the host activity, so button and warning
     * updates made here are seen by other fragments of that activity.
     */
    private val reservationViewModel: HouseReservationFullViewModel by activityViewModels()

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun setUi() {
        applyStatusBarPadding()
        initToolbar()
        // The activity-scoped model keeps whatever button was last submitted, so this step sets
        // the price-detail button itself.
        setReservationButton()
        setUiOfComposeView()
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(optionViewModel)
    }

    private fun initToolbar() {
        setMenuType(ScreenAction)
        setNavigationType(ScreenTransition.BACK_B)
    }

    private fun setReservationButton() {
        reservationViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(
                reservationButtonUi = ButtonUi.PriceDetailButtonUi()
            )
        )
    }

    private fun setUiOfComposeView() {
        binding.composeView.apply {
            // Dispose the Composition when ViewLifecycleOwner of the Fragment is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseRegularOptionScreen(viewModel = optionViewModel)
                }
            }
        }
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        optionViewModel.submitViewModelAction(RegularOptionAction.ClickMenu)
    }

    override fun getFragmentBackPressedCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The nullable lookup means that with no controller the pop is skipped, but the
                // manager warning is still hidden.
                val navController = findNavControllerSafely()
                navController?.popBackStack()

                reservationViewModel.submitViewModelAction(ReservationMainAction.HideManagerWarning)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs once per fragment instance, so the fetch and the event below are not
        // repeated on resume.
        optionViewModel.submitViewModelAction(RegularOptionAction.FetchHouseRegularOptionState)

        AnalyticsManager.addEvent("\uac00\uc0ac_\uc635\uc158\uc120\ud0dd_\ud654\uba74")
    }

    override fun onResume() {
        super.onResume()
        // Unlike the one-time event in onCreate, this runs each time the fragment resumes, so
        // every return to the foreground logs a page view.
        optionViewModel.submitViewModelAction(RegularOptionAction.LogViewPage)
    }

    override fun onClickBottomNextButton() {
        // findNavController throws when no controller is found, unlike the nullable lookup in the
        // back handler.
        val navController = findNavController()
        navController.navigate(
            ViewIds.houseRegularGarbageFragment, null,
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    override fun onClickBottomEditButton() {}
    override fun onClickFilledButton() {
        super.onClickFilledButton()
    }
}
