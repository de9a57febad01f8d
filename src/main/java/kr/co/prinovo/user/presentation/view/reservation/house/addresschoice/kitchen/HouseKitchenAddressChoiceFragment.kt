package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.di.dialog.DialogHelper
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent

@AndroidEntryPoint
class HouseKitchenAddressChoiceFragment : Hilt_HouseKitchenAddressChoiceFragment<LayoutComposeBinding>(), BottomButtonListener {

    private val layoutId = LayoutIds.layout_compose

    override val layoutResId: Int get() = layoutId

    /**
     * Activity-scoped, so the reservation state and the shared bottom-button state are the same
     * instance that the other kitchen reservation screens in this activity see.
     */
    private val kitchenViewModel by activityViewModels<HouseKitchenViewModel>()
    /**
     * Scoped to this fragment by the owner lambda, so the address choice state is discarded when
     * the fragment leaves the back stack.
     */
    private val addressViewModel by viewModels<AddressChoiceViewModel>({ this })

    override fun getFragmentBackPressedCallback() = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Once a manager and date are chosen, leaving needs confirmation: the state is cleared
            // and the screen popped only from the dialog callback. Otherwise the screen pops at
            // once and the state is still cleared.
            if (kitchenViewModel.hasSelectedManagerAndDate) {
                DialogHelper.showReservationNotCompletedDialog(requireContext()) {
                    kitchenViewModel.submitViewModelAction(KitchenMainEvent.ClearReservationMainState)
                    findNavControllerSafely()?.popBackStack()
                }
            } else {
                findNavControllerSafely()?.popBackStack()
                kitchenViewModel.submitViewModelAction(KitchenMainEvent.ClearReservationMainState)
            }
        }
    }

    /**
     * The shared filled button forwards its click to the address view model as an action rather
     * than navigating here.
     */
    override fun onClickFilledButton() {
        super.onClickFilledButton()
        addressViewModel.submitViewModelAction(AddressChoiceAction.ClickNextButton)
    }

    override fun setUi() {
        applyStatusBarPadding()

        // The bottom bar is driven through the kitchen view model, so this screen hides the detail
        // button and shows a filled button labelled with the common next string.
        kitchenViewModel.submitViewModelAction(KitchenMainEvent.HideDetailButton)
        kitchenViewModel.submitViewModelAction(
            KitchenMainEvent.ShowFilledButton(getString(StringResources.common_next), true),
        )

        // Ties disposal of the composition to the fragment's view lifecycle, not the fragment's
        // own lifecycle.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            PrinoVoTheme {
                HouseKitchenAddressChoiceScreen(
                    viewModel = addressViewModel,
                    onClickNext = {
                        findNavController().navigate(
                            ViewIds.houseKitchenDateSelectionFragment,
                            null,
                            NavAnimations.setSlideAnimPullInRight(),
                        )
                    },
                )
            }
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(addressViewModel)
    }

    /**
     * Runs on every resume, so returning from date selection logs the page view again.
     */
    override fun onResume() {
        super.onResume()
        addressViewModel.submitViewModelAction(AddressChoiceAction.LogViewPage)
    }

    /**
     * Unlike the resume log, this event is added once per fragment creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("\uc8fc\uc18c\uc120\ud0dd\ud654\uba74_\uc9c4\uc785")
    }

    /**
     * Left empty because next clicks arrive through onClickFilledButton.
     */
    override fun onClickBottomNextButton() {}
}
