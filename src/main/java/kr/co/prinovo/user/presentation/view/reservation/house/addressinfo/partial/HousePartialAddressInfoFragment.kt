/*
 * Shows the address-info step of a partial house reservation as a Compose screen inside a
 * view-binding fragment. On setup it tells the activity-scoped reservation view model to show its
 * bottom button. The host's next button reaches this fragment through BottomButtonListener and
 * submits CheckAddressInfo to the fragment-scoped AddressInfoViewModel. The screen's callback
 * navigates to the entrance step.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class HousePartialAddressInfoFragment :
    Hilt_HousePartialAddressInfoFragment<LayoutComposeBinding>(),
    BottomButtonListener {
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to the activity, so this instance is shared with the host and outlives this fragment.
     */
    private val partialViewModel by activityViewModels<HousePartialReservationViewModel>()
    private val viewModel by viewModels<AddressInfoViewModel>()

    override fun setUi() {
        applyStatusBarPadding()
        submitInitialAction()
        setUiCompose()
    }

    private fun setUiCompose() {
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle ends, not merely when
            // the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                PrinoVoTheme {
                    HousePartialAddressInfoScreen(viewModel) {
                        // Move on to the entrance step
                        findNavController().navigate(
                            ViewIds.housePartialEntranceFragment,
                            null,
                            NavAnimations.setSlideAnimPullInRight(),
                        )
                    }
                }
            }
        }
    }

    private fun submitInitialAction() {
        partialViewModel.submitViewModelAction(HousePartialAction.ShowBottomButton)
    }

    override fun onClickBottomNextButton() {
        viewModel.submitViewModelAction(AddressInfoAction.CheckAddressInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, unlike the page log in onResume, which repeats on
        // every return.
        AnalyticsManager.addEvent("가사_방문정보_화면")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment-scoped view model survives while the fragment sits on the back stack
        // without a view, so its error is cleared here.
        viewModel.submitViewModelAction(AddressInfoAction.ClearError)
    }

    override fun onResume() {
        super.onResume()
        viewModel.submitViewModelAction(AddressInfoAction.LogViewPage)
    }
}
