/*
 * Hosts the Compose intro screen for partial house cleaning and wires it to the shared bottom
 * button and to address creation. The activity-scoped main view model owns the bottom button, and
 * this fragment pushes its label and enabled flag there. Each intro state emission decides whether
 * the button is enabled, and button taps go back to the intro view model as events. The screen's
 * callbacks either navigate to address choice or open the address-making dialog. The new address
 * from that dialog comes back through a fragment result listener registered in onAttach, which
 * updates the main view model and then navigates.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.menu.ScreenAction
import app.binding.LayoutComposeBinding
import app.cleaning.CleaningType
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.dialog2.showDialogSafely
import app.home.setup.HomeSetupStep
import app.house.intro.HousePartialIntroState
import app.locationtype.BottomButtonListener
import app.theme.LabelStyle
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.collectWithViewLifeCycle
import app.util.findNavControllerSafely
import address2.MakingAddressDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.HousePartialAddressChoiceFragment
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel

@AndroidEntryPoint
class HousePartialIntroFragment :
    Hilt_HousePartialIntroFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    companion object {
        private const val EXTRA_CLEANING_TYPE = "EXTRA_CLEANING_TYPE"
        private const val EXTRA_INTRO_TYPE = "EXTRA_INTRO_TYPE"
        /**
         * Both values are nullable and are put into the bundle under the private keys above.
         */
        fun getBundle(
            cleaningType: CleaningType?,
            introType: String?,
        ) = bundleOf(
            EXTRA_CLEANING_TYPE to cleaningType,
            EXTRA_INTRO_TYPE to introType,
        )
    }

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this type gets
     * the same instance and shares its button state.
     */
    private val mainViewModel: HousePartialReservationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it lives only as long as this intro fragment.
     */
    private val introViewModel: HousePartialIntroViewModel by viewModels()

    /**
     * The button is configured before the composition is set, so it is visible and labelled before
     * the first state arrives.
     */
    override fun setUi() {
        applyStatusBarPadding()
        setMenuType(ScreenAction)
        setBottomButtonState()
        setComposeView()
    }

    private fun setBottomButtonState() {
        val nextButtonText = requireContext().getString(StringResources.common_next)
        // Starts enabled; the first collected intro state can switch it off again through
        // updateNextButton.
        mainViewModel.submitViewModelAction(
            HousePartialAction.ShowFilledButton(
                buttonLabel = nextButtonText,
                isEnabled = true,
            ),
        )
        mainViewModel.submitViewModelAction(HousePartialAction.HideDetailButton)
    }

    private fun setComposeView() {
        binding.composeView.apply {
            // Ties disposal to the view lifecycle rather than the fragment, so a recreated view
            // gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HousePartialIntroScreen(
                        viewModel = introViewModel,
                        moveToNextScreen = { navigateToAddressChoice() },
                        showMakeAddressDialog = { showMakeAddressDialog() },
                    )
                }
            }
        }
    }

    private fun navigateToAddressChoice() {
        // If no nav controller is found, the safe call skips navigation silently; a null address
        // id marks that no address was just created.
        findNavControllerSafely()?.navigate(
            ViewIds.housePartialAddressChoiceFragment,
            HousePartialAddressChoiceFragment.getBundle(
                newAddressId = null,
            ),
            NavAnimations.setSlideAnimPullInRight(),
        )
    }

    private fun showMakeAddressDialog() {
        // The dialog goes on the parent fragment manager, the same manager the result listener
        // registered in onAttach listens on.
        MakingAddressDialog.newInstance(HomeSetupStep.INIT_HOME)
            .showDialogSafely(parentFragmentManager)
    }

    override fun onAttach(context: Context) {
        // Registering at attach time puts the listener in place before the dialog can deliver a
        // result.
        super.onAttach(context)
        setHouseAddressChoiceResultListener()
    }

    // A newly made address is reported back here; continue to the address choice with it.
    private fun setHouseAddressChoiceResultListener() {
        setFragmentResultListener("EXTRA_MAKING_ADDRESS_DIALOG_REQUEST") { _, bundle ->
            val addressId = bundle.getInt("EXTRA_ADDRESS_ID")

            // The main view model learns of the new address before navigation, so the next screen
            // can already see it.
            mainViewModel.submitViewModelAction(
                HousePartialAction.SuccessAddAddress(
                    addressId = addressId,
                ),
            )

            findNavControllerSafely()?.navigate(
                ViewIds.housePartialAddressChoiceFragment,
                HousePartialAddressChoiceFragment.getBundle(
                    newAddressId = addressId,
                ),
                NavAnimations.setSlideAnimPullInRight(),
            )
        }
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        super.onMenuClicked(menuType)
        introViewModel.submitViewModelAction(PartialIntroEvent.MenuClicked)
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(
            viewModel = introViewModel,
        )
        observeState()
    }

    private fun observeState() {
        collectWithViewLifeCycle(introViewModel.state) { state ->
            updateNextButton(state)
        }
    }

    private fun updateNextButton(state: HousePartialIntroState) {
        // An empty option list disables Next; one or more options enable it.
        val enabled = state.optionList.isNotEmpty()
        val nextButtonText = requireContext().getString(StringResources.common_next)
        mainViewModel.submitViewModelAction(
            HousePartialAction.ShowFilledButton(
                buttonLabel = nextButtonText,
                isEnabled = enabled,
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the address choice screen, so the page
        // view can be logged more than once.
        introViewModel.submitViewModelAction(PartialIntroEvent.LogViewPage)
    }

    /**
     * Deliberately empty; only the filled button is handled here.
     */
    override fun onClickBottomNextButton() = Unit

    override fun onClickFilledButton() {
        // The intro view model decides what the tap does; the fragment does not navigate here
        // itself.
        introViewModel.submitViewModelAction(PartialIntroEvent.NextButtonClicked)
    }
}
