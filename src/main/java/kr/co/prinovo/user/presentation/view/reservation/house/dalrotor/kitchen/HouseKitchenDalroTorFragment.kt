/*
 * Shows a Compose kitchen screen inside a fragment and connects it to two view models: one shared
 * across the activity and one owned by this fragment. Each resume logs a page view and asks the
 * shared model to show the bottom button, whose click reports to the local model and then
 * navigates onward.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.locationtype.BottomButtonListener
import app.common.NavAnimations
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent

class HouseKitchenDalroTorFragment : Hilt_HouseKitchenDalroTorFragment<LayoutComposeBinding>(),
    BottomButtonListener {
    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    /**
     * Activity scope means other fragments in the same activity see this same instance.
     */
    private val kitchenViewModel by activityViewModels<HouseKitchenViewModel>()
    private val dalroTorViewModel by viewModels<DalroTorKitchenViewModel>()

    override fun onClickBottomNextButton() {
        // The click is sent before navigating, while this fragment is still the current screen.
        dalroTorViewModel.submitViewModelAction(DalroTorAction.ClickNextButton)
        // With no nav controller, navigation is skipped, but the action above was already sent.
        findNavControllerSafely()?.navigate(
            ViewIds.drateTecFragment, null,
            NavAnimations.setPullAnim()
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including on return from the next screen, so the page view is
        // logged again.
        dalroTorViewModel.submitViewModelAction(DalroTorAction.LogViewPage)
        kitchenViewModel.submitViewModelAction(KitchenMainEvent.ShowBottomButton)
    }

    override fun setUi() {
        applyStatusBarPadding()
        binding.composeView.apply {
            // The composition is released when the fragment's view is destroyed, not the fragment
            // itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PrinoVoTheme {
                    HouseKitchenDalroTorScreen(viewModel = dalroTorViewModel)
                }
            }
        }
    }
}
