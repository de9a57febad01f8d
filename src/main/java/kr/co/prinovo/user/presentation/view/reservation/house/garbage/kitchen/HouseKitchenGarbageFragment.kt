/*
 * Shows the Compose garbage screen inside a view-binding fragment and turns clicks and lifecycle
 * events into intents for a garbage view model scoped to this fragment. It also uses a kitchen
 * view model scoped to the activity. When the screen asks to move on, it passes a destination id
 * to navigateToScreen, which slides in that destination.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent

@AndroidEntryPoint
class HouseKitchenGarbageFragment : Hilt_HouseKitchenGarbageFragment<LayoutComposeBinding>(), BottomButtonListener {
    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its state.
     */
    private val kitchenViewModel: HouseKitchenViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so each new fragment instance gets its own instance.
     */
    private val garbageViewModel: KitchenGarbageViewModel by viewModels()

    /** xml 파일명 (ex: layout_fragment_home.xml 이면 layout_fragment_home) */
    override val layoutResId: Int = LayoutIds.layout_compose

    override fun observeViewModel() {
        super.observeViewModel()
        // Only garbageViewModel's loading and dialog state is observed here.
        observeLoadingAndDialog(garbageViewModel)
    }

    override fun onClickBottomNextButton() {
        garbageViewModel.submitViewModelAction(GarbageGuideIntent.NextScreen)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the back stack, so the page view is logged
        // again and the bottom button is shown again each time.
        garbageViewModel.submitViewModelAction(GarbageGuideIntent.LogViewPage)
        kitchenViewModel.submitViewModelAction(KitchenMainEvent.ShowBottomButton)
    }

    override fun setUi() {
        applyStatusBarPadding()

        contentBinding.composeView.apply {
            // Disposes the composition with the view's lifecycle, so it never outlives the
            // fragment view, which is rebuilt after back navigation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseKitchenGarbageScreen(
                        viewModel = garbageViewModel,
                        moveNextScreen = ::navigateToScreen,
                    )
                }
            }
        }
    }

    /**
     * If findNavControllerSafely returns null, the navigation is skipped without any error.
     */
    private fun navigateToScreen(nextScreenId: Int) {
        findNavControllerSafely()?.navigate(
            resId = nextScreenId,
            args = null,
            navOptions = NavAnimations.setSlideAnimPullInRight(),
        )
    }
}
