/*
 * Shows a Compose edit screen inside a fragment, driven by a fragment-scoped edit view model and
 * an activity-scoped reservation view model. Setup sets the reservation button to NoneButtonUi,
 * turns off back press and renders the screen in the app theme. The screen's close callback pops
 * the back stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.edit

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.observeLoadingAndDialog
import app.obsaza.HouseRegularObsaZaScreen
import app.obsaza.HouseRegularObsaZaViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseRegularObsaZaFragment : Hilt_HouseRegularObsaZaFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    private val editViewModel: HouseRegularObsaZaViewModel by viewModels()
    /**
     * Activity-scoped, so it is the instance shared with other fragments of the host activity.
     */
    private val mainViewModel: HouseReservationFullViewModel by activityViewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(editViewModel)
    }

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        // With back press off, this screen is left through the close callback passed to the screen
        // below.
        setBackPressEnabled(false)
        mainViewModel.submitViewModelAction(ReservationMainAction.UpdateReservationButton(ButtonUi.NoneButtonUi))

        contentBinding.composeView.apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseRegularObsaZaScreen(editViewModel) {
                        // The safe call means nothing happens if no nav controller is returned.
                        findNavControllerSafely()?.popBackStack()
                    }
                }
            }
        }
    }
}
