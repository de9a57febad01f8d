/*
 * Hosts a Compose edit screen inside a fragment backed by two view models, one shared with the
 * activity for the partial reservation flow and one local to this fragment. setUi configures the
 * toolbar and hides the shared flow's buttons before setting content, menu taps are logged and
 * forwarded to the local model, and dismissing pops the back stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit

import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import kr.co.prinovo.common.base.BaseFragment
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel
import app.menu.ScreenAction
import app.res2.LayoutIds
import app.theme.LabelStyle
import app.util.findNavControllerSafely

@AndroidEntryPoint
class HousePartialIntroEditFragment :
    Hilt_HousePartialIntroEditFragment<LayoutComposeBinding>() {
    private val layoutId = LayoutIds.layout_compose

    override val layoutResId: Int
        get() = layoutId

    /**
     * Activity-scoped, so this is the same instance the surrounding reservation flow holds; the
     * actions sent in setUi change that flow's shared buttons.
     */
    private val partialViewModel by activityViewModels<HousePartialReservationViewModel>()

    // 로컬 스토어
    private val editViewModel by viewModels<PartialEditViewModel>()


    /**
     * Base handling runs first, then the analytics event is recorded before the edit view model
     * receives MenuClicked.
     */
    override fun onMenuClicked(menuType: LabelStyle) {
        super.onMenuClicked(menuType)
        AnalyticsManager.addEvent("청소범위_클릭")
        editViewModel.submitViewModelAction(PartialEditAction.MenuClicked)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(editViewModel)
    }

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        setMenuType(ScreenAction)
        // System back is turned off, so leaving goes through onDismiss, which pops the back stack
        // only when a nav controller is found.
        setBackPressEnabled(false)
        partialViewModel.submitViewModelAction(HousePartialAction.HideAllButton)
        partialViewModel.submitViewModelAction(HousePartialAction.HideDetailButton)

        with(contentBinding.composeView){
            // Disposes the composition when the view tree's lifecycle is destroyed, tying the
            // screen to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HousePartialIntroEditScreen(
                        viewModel = editViewModel,
                        onDismiss = {
                            this@HousePartialIntroEditFragment.findNavControllerSafely()?.popBackStack()
                        }
                    )
                }
            }
        }
    }
}
