/*
 * Shows the kitchen garbage Compose screen in a Hilt fragment that lives in a navigation graph.
 * setUi pads for the status bar, sets the close-style transition, disables back-press handling and
 * then mounts the screen in the binding's compose view. observeViewModel adds loading and dialog
 * observation for the view model, and the screen's close callback pops the back stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.edit

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.garbage2.HouseRegularObsaZaViewModel
import app.garbage2.HouseKitchenObsaZaScreen
import kr.co.prinovo.common.base.ScreenTransition
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely

@AndroidEntryPoint
class HouseKitchenObsaZaFragment :
    Hilt_HouseKitchenObsaZaFragment<LayoutComposeBinding>() {

    private val viewModel by viewModels<HouseRegularObsaZaViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        setBackPressEnabled(false)

        with(contentBinding as LayoutComposeBinding) {
            composeView.apply {
                // Ties disposal of the composition to the fragment view's lifecycle, so it is
                // released when the view is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    PrinoVoTheme {
                        // Closing the screen pops it off the navigation back stack.
                        HouseKitchenObsaZaScreen(viewModel) {
                            // If no nav controller is found, the call yields null and closing has
                            // no effect.
                            findNavControllerSafely()?.popBackStack()
                        }
                    }
                }
            }
        }
    }
}
