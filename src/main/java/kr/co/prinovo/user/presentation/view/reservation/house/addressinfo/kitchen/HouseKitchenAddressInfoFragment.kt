/*
 * Hosts the address step of the kitchen booking as a Compose screen inside a fragment. Setup pads
 * for the status bar, asks the activity-scoped kitchen view model to show the shared bottom
 * button, then sets the Compose content. Clicks on that bottom button become an address check on
 * the fragment-scoped view model. The screen's onMoveNextScreen callback moves on to the entrance
 * step.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent

@AndroidEntryPoint
class HouseKitchenAddressInfoFragment : Hilt_HouseKitchenAddressInfoFragment<LayoutComposeBinding>(), BottomButtonListener {

    override val layoutResId: Int get() = LayoutIds.layout_compose

    /**
     * Shared with the hosting activity, so events sent here change UI owned outside this fragment,
     * such as the bottom button.
     */
    private val mainViewModel by activityViewModels<HouseKitchenViewModel>()

    /**
     * Scoped to this fragment, so its state outlives the view and stays while the fragment is on
     * the back stack.
     */
    private val addressViewModel by viewModels<AddressInfoKitchenViewModel>(
        ownerProducer = { this }
    )

    override fun setUi() {
        applyStatusBarPadding()
        submitInitialAction()
        setUiCompose()
    }

    private fun setUiCompose() {
        contentBinding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseKitchenAddressInfoScreen(
                        viewModel = addressViewModel,
                        onMoveNextScreen = {
                            navigateToEntrance(this@HouseKitchenAddressInfoFragment)
                        }
                    )
                }
            }
        }
    }

    private fun navigateToEntrance(fragment: HouseKitchenAddressInfoFragment) {
        fragment.findNavController()
            .navigate(
                ViewIds.houseKitchenEntranceFragment,
                null,
                NavAnimations.setSlideAnimPullInRight()
            )
    }

    private fun submitInitialAction() {
        mainViewModel.submitViewModelAction(KitchenMainEvent.ShowBottomButton)
    }

    /**
     * This only starts the check; navigation happens through the onMoveNextScreen callback.
     */
    override fun onClickBottomNextButton() {
        addressViewModel.submitViewModelAction(AddressInfoAction.CheckAddressInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view uses the same fragment-scoped view model, so errors are cleared here to
        // keep them from showing again.
        addressViewModel.submitViewModelAction(AddressInfoAction.ClearError)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the entrance step logs the page again.
        addressViewModel.submitViewModelAction(AddressInfoAction.LogViewPage)
    }
}
