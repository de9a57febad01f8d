/*
 * Shows one reservation step as a Compose screen inside a view-binding fragment and connects it to
 * two view models. The fragment-scoped one handles this step's actions, and the activity-scoped
 * one holds button state shared across the reservation flow. Bottom-button taps reach the step
 * view model as a next-button action. Each resume logs a page view and tells the shared view model
 * which button to show.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.AppHelper
import app.common.NavAnimations
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseOneTimeDalroTorFragment :
    Hilt_HouseOneTimeDalroTorFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId = LayoutIds.layout_compose

    /**
     * viewModels() scopes this instance to the fragment, so its state is dropped when the fragment
     * is destroyed for good.
     */
    private val dalroTorViewModel: DalroTorViewModel by viewModels()
    /**
     * activityViewModels() returns the instance owned by the host activity, so every fragment
     * sharing it sees the same button state.
     */
    private val mainViewModel: HouseReservationFullViewModel by activityViewModels()

    override fun onClickBottomNextButton() {
        dalroTorViewModel.submitViewModelAction(DalroTorAction.ClickNextButton)
    }

    // This step shows the shared filled button (onResume below), whose taps come here.
    override fun onClickFilledButton() = onClickBottomNextButton()

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this step, so the page view is logged per visit and the
        // button is reset after other steps change it.
        dalroTorViewModel.submitViewModelAction(DalroTorAction.LogViewPage)
        mainViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(
                ButtonUi.FilledButtonUi()
            )
        )
    }

    // Dark status bar icons, readable over this step's light toolbar
    private fun setSystemBarColor() = AppHelper.setSystemBarTheme(requireActivity(), isDarkTheme = false)

    override fun setUi() {
        setSystemBarColor()
        binding.composeView.apply {
            // Disposes the composition when the view-tree lifecycle owner is destroyed, which
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseOneTimeDalroTorScreen(
                        viewModel = dalroTorViewModel,
                        onBack = {
                            findNavController().navigate(
                                ViewIds.houseOneTimePayFragment,
                                null,
                                NavAnimations.setPullAnim()
                            )
                        }
                    )
                }
            }
        }
    }
}
