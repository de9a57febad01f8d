/*
 * Hosts the kitchen intro edit Compose screen in a fragment, with an edit ViewModel scoped to the
 * fragment and a main ViewModel scoped to the activity. setUi sets up the toolbar and hides the
 * main screen's buttons before the Compose content is attached. Menu clicks are logged and then
 * passed to the edit ViewModel as an action.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit

import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent
import app.theme.LabelStyle
import app.util.findNavControllerSafely
import resources.R
import app.theme2.PrinoVoTheme
import app.menu.ScreenAction

class HouseKitchenIntroEditFragment :
    Hilt_HouseKitchenIntroEditFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = R.layout.layout_compose

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance, and
     * the hide events sent in setUi act on that shared state.
     */
    private val mainViewModel by activityViewModels<HouseKitchenViewModel>()
    private val editViewModel by viewModels<KitchenEditViewModel>()

    override fun onMenuClicked(menuType: LabelStyle) {
        super.onMenuClicked(menuType)
        AnalyticsManager.addEvent("청소범위_클릭")
        editViewModel.submitViewModelAction(KitchenEditAction.MenuClicked)
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        observeLoadingAndDialog(editViewModel)
    }

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        setMenuType(ScreenAction)
        // System back is turned off here, so leaving the screen goes through the onBack callback,
        // which pops the back stack only when findNavControllerSafely returns a controller.
        setBackPressEnabled(false)
        mainViewModel.submitViewModelAction(KitchenMainEvent.HideAllButton)
        mainViewModel.submitViewModelAction(KitchenMainEvent.HideDetailButton)

        contentBinding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // ends when the fragment's view is destroyed rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseKitchenIntroEditScreen(
                        viewModel = editViewModel,
                        onBack = { findNavControllerSafely()?.popBackStack() },
                    )
                }
            }
        }
    }
}
