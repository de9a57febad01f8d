/*
 * Hosts a Compose screen in a fragment. The activity-scoped reservation view model is told to show
 * no bottom button, and a fragment-scoped view model drives the screen and its loading and dialog
 * state. Back press is disabled here, so the screen's onDismiss callback, which pops the back
 * stack, is the way out.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.edit

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import garbage.edit.effect.HouseOneTimeObsaZaScreen
import garbage.edit.effect.HouseOneTimeObsaZaViewModel
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseOneTimeObsaZaFragment : Hilt_HouseOneTimeObsaZaFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = app.R.layout.layout_compose

    /**
     * Activity-scoped, so the button update sent in setUi reaches the host shared with other
     * fragments.
     */
    private val houseViewModel: HouseReservationFullViewModel by activityViewModels()
    private val obsaZaViewModel: HouseOneTimeObsaZaViewModel by viewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(obsaZaViewModel)
    }

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        // Hides the host's reservation button while this screen is shown.
        houseViewModel.submitViewModelAction(ReservationMainAction.UpdateReservationButton(app.button2.ButtonUi.NoneButtonUi))
        setBackPressEnabled(false)
        contentBinding.composeView.apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment's, so the
            // composition is rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseOneTimeObsaZaScreen(
                        viewModel = obsaZaViewModel,
                        onDismiss = {
                            navigateBack()
                        }
                    )
                }
            }
        }
    }

    private fun navigateBack() {
        // If no nav controller is found, the safe call skips the pop and dismissing does nothing.
        findNavControllerSafely()?.popBackStack()
    }

}
