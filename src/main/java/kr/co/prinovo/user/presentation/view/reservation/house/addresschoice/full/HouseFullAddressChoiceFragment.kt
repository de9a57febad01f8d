/*
 * Shows the address-choice step of a house reservation as a Compose screen inside a fragment, then
 * moves on to date selection. The reservation view model is shared across the activity and owns
 * the bottom button and the reservation state. The address view model belongs to this fragment
 * alone and handles next clicks and page-view logging. Bottom-button clicks go to the address view
 * model, and the screen's onClickNext callback performs the navigation. Leaving by back clears the
 * shared reservation state, after a confirmation dialog if a manager and date were already chosen.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.di.dialog.DialogHelper
import app.locationtype.BottomButtonListener
import app.house.manager.ReservationType
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseFullAddressChoiceFragment :
    Hilt_HouseFullAddressChoiceFragment<LayoutComposeBinding>(),
    BottomButtonListener {
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity-scoped, so its state survives this fragment and is seen by the other reservation
     * screens.
     */
    private val mainViewModel: HouseReservationFullViewModel by activityViewModels()
    private val addressViewModel: AddressChoiceViewModel by viewModels()

    override fun getFragmentBackPressedCallback(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A confirmation dialog appears only when a manager and date are set; otherwise
                // back exits at once.
                if (mainViewModel.hasSelectedManagerAndDate) {
                    DialogHelper.showReservationNotCompletedDialog(requireContext()) {
                        exitFragment()
                    }
                } else {
                    exitFragment()
                }
            }

            private fun exitFragment() {
                // The state is cleared before popping because the activity-scoped view model
                // outlives this fragment and would otherwise carry the old reservation forward.
                mainViewModel.submitViewModelAction(ReservationMainAction.ClearReservationMainState)
                findNavControllerSafely()?.popBackStack()
            }
        }

    override fun observeViewModel() {
        observeLoadingAndDialog(addressViewModel)
    }

    override fun onClickBottomNextButton() = Unit

    /**
     * The shared bottom button set up in setUi lands here; the click is logged and then forwarded
     * to the address view model.
     */
    override fun onClickFilledButton() {
        AnalyticsManager.addFirebaseEvent("주소선택화면_다음_클릭")
        addressViewModel.submitViewModelAction(AddressChoiceAction.ClickNextButton)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a page view is logged again when the user comes back to this
        // screen.
        addressViewModel.submitViewModelAction(AddressChoiceAction.LogViewPage)
    }

    override fun setUi() = with(contentBinding) {
        applyStatusBarPadding()
        mainViewModel.submitViewModelAction(ReservationMainAction.HideToolTip)
        // Each screen sets the label of the bottom button, since the shared view model owns that
        // button.
        mainViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(ButtonUi.FilledButtonUi(label = getString(StringResources.common_next)))
        )
        // The view is destroyed while the fragment sits on the back stack, so the composition is
        // tied to the view's lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PrinoVoTheme {
                HouseFullAddressChoiceScreen(
                    viewModel = addressViewModel,
                    onClickNext = {
                        navigateToDateSelection()
                    }
                )
            }
        }
    }

    private fun navigateToDateSelection() {
        // One-time reservations pick a single date; everything else goes to the regular schedule screen
        val dateDestination = when (mainViewModel.state.value.scheduleType) {
            ReservationType.ONETIME -> ViewIds.houseOneTimeDateSelectionFragment
            else -> ViewIds.houseRegularDateSelectionFragment
        }

        findNavController().navigate(
            dateDestination,
            null,
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    companion object {
        /**
         * The key string must match the one the reader uses, and a null id is stored as a null
         * value under that key.
         */
        fun getBundle(houseUserAddressId: Int?): Bundle {
            return bundleOf("EXTRA_NEW_ADDRESS_ID" to houseUserAddressId)
        }
    }
}
