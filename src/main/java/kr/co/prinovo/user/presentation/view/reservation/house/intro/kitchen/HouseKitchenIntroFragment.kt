/*
 * Hosts the Compose kitchen intro screen and connects it to two view models. The activity-scoped
 * HouseKitchenViewModel drives the shared bottom buttons and receives newly added addresses. The
 * fragment-scoped intro view model handles the next-button, menu and page-view actions. Screen
 * callbacks either open the address choice screen or show the address-making dialog. That dialog's
 * result, caught by a listener registered in onAttach, is forwarded to the shared model and then
 * opens the address choice screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.cleaning.CleaningType
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.dialog2.showDialogSafely
import app.home.setup.HomeSetupStep
import app.house.manager.ReservationType
import app.locationtype.BottomButtonListener
import app.theme.LabelStyle
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.menu.ScreenAction
import app.state.kitchenintro.HouseKitchenIntroState
import app.theme2.PrinoVoTheme
import app.util.collectWithViewLifeCycle
import app.util.findNavControllerSafely
import address2.MakingAddressDialog
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent

class HouseKitchenIntroFragment :
    Hilt_HouseKitchenIntroFragment<LayoutComposeBinding>(),
    BottomButtonListener {
    /**
     * Inflates the layout that provides binding.composeView, which setUi fills with Compose
     * content.
     */
    override val layoutResId: Int = LayoutIds.layout_compose

    // 상위 엑티비티 ViewModel 공유
    private val model: HouseKitchenViewModel by activityViewModels()
    /**
     * Fragment-scoped, so each instance of this fragment gets its own intro view model, unlike the
     * activity-shared model above.
     */
    private val introViewModel: HouseKitchenIntroViewModel by viewModels()

    override fun onClickBottomNextButton() {
        // no-op
    }

    override fun onClickFilledButton() {
        // The click is sent to the intro view model as an action; it does not navigate directly.
        introViewModel.submitViewModelAction(HouseKitchenIntroAction.NextButtonClicked)
    }

    /**
     * Runs on every state emission and resubmits the Next label, without reading any field of the
     * state.
     */
    private fun handleNextAction(state: HouseKitchenIntroState) {
        val nextText = requireContext().getString(StringResources.common_next)
        model.submitViewModelAction(KitchenMainEvent.ShowFilledButton(nextText, true))
    }

    private fun navigateToAddressChoice() {
        // Opens the address choice screen with INIT_HOME under EXTRA_ADDRESS_TYPE and a
        // slide-in-from-right animation.
        findNavController().navigate(
            ViewIds.houseKitchenAddressChoiceFragment,
            bundleOf("EXTRA_ADDRESS_TYPE" to HomeSetupStep.INIT_HOME),
            NavAnimations.setSlideAnimPullInRight(),
        )
    }

    private fun showAddressDialog() {
        // Shown on parentFragmentManager, which is the same manager the fragment-ktx
        // setFragmentResultListener in registerAddressDialogListener listens on.
        MakingAddressDialog
            .newInstance(HomeSetupStep.INIT_HOME, ReservationType.ONETIME, CleaningType.KITCHEN)
            .showDialogSafely(parentFragmentManager)
    }

    private fun registerAddressDialogListener() {
        // The listener is tied to this fragment's lifecycle, so a result is delivered only while
        // the fragment is at least started.
        setFragmentResultListener("EXTRA_MAKING_ADDRESS_DIALOG_REQUEST") { requestKey, bundle ->
            onAddressDialogResult(requestKey, bundle)
        }
    }

    private fun onAddressDialogResult(requestKey: String, bundle: Bundle) {
        // Bundle.getInt returns 0 for a missing key, so an absent id or square reaches the shared
        // model as 0.
        val addressId = bundle.getInt("EXTRA_ADDRESS_ID")
        val square = bundle.getInt("EXTRA_ADDRESS_SQUARE")
        // The shared model receives the address before navigation, and it still does so when the
        // nav controller below is null.
        model.submitViewModelAction(KitchenMainEvent.SuccessAddAddress(addressId, square))

        // Null-safe: if no controller is found, navigation is skipped without throwing.
        findNavControllerSafely()?.navigate(
            ViewIds.houseKitchenAddressChoiceFragment,
            bundleOf("EXTRA_NEW_ADDRESS_ID" to addressId),
            NavAnimations.setSlideAnimPullInRight(),
        )
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        super.onMenuClicked(menuType)
        introViewModel.submitViewModelAction(HouseKitchenIntroAction.MenuClicked)
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(this, introViewModel)
        // Collection follows the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        collectWithViewLifeCycle(introViewModel.state) { state ->
            handleNextAction(state)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach puts the listener in place before the view exists, so a pending
        // dialog result is not missed.
        registerAddressDialogListener()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the address choice screen, so one visit
        // can be logged more than once.
        introViewModel.submitViewModelAction(HouseKitchenIntroAction.LogViewPage)
    }

    override fun setUi() {
        applyStatusBarPadding()

        setMenuType(ScreenAction)

        model.submitViewModelAction(
            KitchenMainEvent.ShowFilledButton(requireContext().getString(StringResources.common_next), true),
        )
        model.submitViewModelAction(KitchenMainEvent.HideDetailButton)

        // Compose UI 설정
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which matches
            // the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PrinoVoTheme {
                    // The two lambdas are positional: the first opens address choice and the
                    // second shows the address dialog.
                    HouseKitchenIntroScreen(
                        introViewModel,
                        { navigateToAddressChoice() },
                        { showAddressDialog() },
                    )
                }
            }
        }
    }
}
