/*
 * Shows the one-time house reservation's address info step as a Compose screen inside a fragment.
 * It uses two view models: an activity-scoped reservation view model, whose bottom button it
 * resets to a price detail button, and a fragment-scoped one-time view model that receives
 * page-view, error-clearing and address-check actions. When the screen invokes its entrance
 * callback, the fragment navigates to the entrance screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import dagger.hilt.android.AndroidEntryPoint
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseOneTimeAddressInfoFragment :
    Hilt_HouseOneTimeAddressInfoFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity-scoped, so the button update sent here reaches the activity-level reservation state
     * shared across screens.
     */
    private val fullViewModel: HouseReservationFullViewModel by activityViewModels()

    /**
     * Fragment-scoped, so it outlives this fragment's view while the fragment stays on the back
     * stack.
     */
    private val oneTimeViewModel: AddressInfoOnetimeViewModel by viewModels()

    override fun setUi() {
        // Steps run in order: padding, initial button state, then composition.
        applyStatusBarPadding()
        submitInitialState()
        setUiCompose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addFirebaseEvent("가사_방문정보_화면")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the page view again.
        oneTimeViewModel.submitViewModelAction(AddressInfoOnetimeAction.LogViewPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears errors when the view is torn down, because the fragment-scoped view model keeps
        // its state for the next view.
        oneTimeViewModel.submitViewModelAction(AddressInfoOnetimeAction.ClearError)
    }

    private fun setUiCompose() {
        contentBinding.composeView.apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than the
            // fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseOneTimeAddressInfoScreen(
                        viewModel = oneTimeViewModel,
                        navigateToEntrance = { navigateToEntrance() },
                    )
                }
            }
        }
    }

    private fun submitInitialState() {
        fullViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(
                reservationButtonUi = ButtonUi.PriceDetailButtonUi(),
            ),
        )
    }

    private fun navigateToEntrance() {
        // Passes no arguments and slides the entrance screen in from the right.
        findNavController().navigate(
            ViewIds.houseOneTimeEntranceFragment,
            null,
            NavAnimations.setSlideAnimPullInRight(),
        )
    }

    override fun onClickBottomNextButton() {
        // The bottom next button only asks the view model to check the address; it does not
        // navigate here.
        oneTimeViewModel.submitViewModelAction(AddressInfoOnetimeAction.CheckAddressInfo)
    }
}
