/*
 * Shows the address-info step of a house reservation in a Compose view. It uses two view models:
 * one scoped to the activity and shared with it, and one scoped to this fragment. During setup it
 * resets the shared bottom button, then renders the screen, whose callback moves to the entrance
 * step. The bottom next button asks the fragment's view model to check the address, and lifecycle
 * hooks send logging and error-clearing actions.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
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
class HouseRegularAddressInfoFragment :
    Hilt_HouseRegularAddressInfoFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose
    /**
     * Activity-scoped, so this instance is shared with the host activity and outlives this
     * fragment.
     */
    private val mainViewModel by activityViewModels<HouseReservationFullViewModel>()
    private val addressViewModel by viewModels<AddressInfoViewModel>()

    override fun setUi() {
        applyStatusBarPadding()
        // Runs on every view setup, so coming back to this step puts the price-detail button into
        // the shared view model again.
        submitDefaultState()
        setUiCompose()
    }

    private fun setUiCompose() {
        contentBinding.composeView.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed in
            // onDestroyView instead of living as long as the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseRegularAddressInfoScreen(viewModel = addressViewModel) {
                        findNavController().navigate(
                            ViewIds.houseRegularEntranceFragment,
                            null,
                            NavAnimations.setSlideAnimPullInRight(),
                        )
                    }
                }
            }
        }
    }

    private fun submitDefaultState() {
        mainViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(ButtonUi.PriceDetailButtonUi()),
        )
    }

    /**
     * Does not navigate itself; navigation here happens in the lambda passed to the screen.
     */
    override fun onClickBottomNextButton() { addressViewModel.submitViewModelAction(HouseRegularAddressInfoAction.CheckAddressInfo) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so view recreation does not repeat this event.
        AnalyticsManager.addFirebaseEvent("가사_방문정보_화면")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so clearing errors here keeps a recreated view from
        // showing an old error.
        addressViewModel.submitViewModelAction(HouseRegularAddressInfoAction.ClearError)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from the entrance step.
        addressViewModel.submitViewModelAction(HouseRegularAddressInfoAction.LogViewPage)
    }
}
