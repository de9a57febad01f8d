/*
 * Shows the address-selection step of the partial house reservation as a Compose screen inside a
 * view-binding fragment. The activity-scoped reservation view model controls the bottom button and
 * the shared reservation state. The fragment-scoped address view model holds this screen's state
 * and gets the taps on the filled button. Navigation to date selection goes through the screen's
 * onClickNext callback.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.di.dialog.DialogHelper
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel

class HousePartialAddressChoiceFragment :
    Hilt_HousePartialAddressChoiceFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity-scoped, so this instance and its reservation state are shared with other fragments
     * of the same activity.
     */
    private val partialViewModel: HousePartialReservationViewModel by activityViewModels()
    private val addressViewModel: AddressChoiceViewModel by viewModels()

    companion object {
        const val EXTRA_NEW_ADDRESS_ID = "EXTRA_NEW_ADDRESS_ID"

        // A null id is still stored under EXTRA_NEW_ADDRESS_ID, as a null entry.
        fun getBundle(newAddressId: Int?) = bundleOf(
            EXTRA_NEW_ADDRESS_ID to newAddressId,
        )
    }

    override fun getFragmentBackPressedCallback() = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With a manager and date already chosen, leaving needs confirmation, and the shared
            // state is cleared only if the user confirms.
            if (partialViewModel.hasSelectedManagerAndDate) {
                DialogHelper.showReservationNotCompletedDialog(requireContext()) {
                    partialViewModel.submitViewModelAction(HousePartialAction.ClearReservationMainState)
                    findNavControllerSafely()?.popBackStack()
                }
            } else {
                // Without those choices the fragment pops right away and clears the shared state
                // after the pop.
                findNavControllerSafely()?.popBackStack()
                partialViewModel.submitViewModelAction(HousePartialAction.ClearReservationMainState)
            }
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(addressViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires once per fragment creation, while onResume logs a page view each time the screen
        // comes back to the foreground.
        AnalyticsManager.addFirebaseEvent("주소선택화면_진입")
    }

    override fun onResume() {
        super.onResume()
        addressViewModel.submitViewModelAction(AddressChoiceAction.LogViewPage)
    }

    override fun setUi() {
        // 상태바 패딩
        applyStatusBarPadding()

        // 하단버튼 세팅
        partialViewModel.submitViewModelAction(HousePartialAction.HideDetailButton)
        val text = getString(StringResources.common_next)
        // The button label is the shared "next" string.
        partialViewModel.submitViewModelAction(HousePartialAction.ShowFilledButton(text, true))

        // 주소 선택 화면 세팅
        val composeView = contentBinding.composeView
        // Disposes the composition together with the fragment's view, not the fragment itself, so
        // a rebuilt view gets a fresh composition.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setContent {
            PrinoVoTheme {
                HousePartialAddressChoiceScreen(
                    viewModel = addressViewModel,
                    onClickNext = {
                        val navOptions = NavAnimations.setSlideAnimPullInRight()
                        findNavController().navigate(
                            ViewIds.partialDateSelectionFragment,
                            null,
                            navOptions,
                        )
                    },
                )
            }
        }
    }

    override fun onClickBottomNextButton() {
    }

    override fun onClickFilledButton() {
        super.onClickFilledButton()
        // A filled-button tap reaches this screen only as an action on the address view model.
        addressViewModel.submitViewModelAction(AddressChoiceAction.ClickNextButton)
    }
}
