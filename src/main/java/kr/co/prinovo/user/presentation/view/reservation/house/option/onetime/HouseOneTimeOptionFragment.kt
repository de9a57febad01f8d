/*
 * Hosts a Compose screen for picking one-time house service options inside a larger reservation
 * flow. It uses two view models: one scoped to this fragment that holds the screen's state and
 * events, and one shared through the activity that controls the flow's bottom button. onCreate
 * loads the option state once and records an analytics event, and every resume logs a page view.
 * The next button moves on to the garbage step.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime

import android.os.Bundle
import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.theme2.PrinoVoTheme
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme.LabelStyle
import app.menu.ScreenAction

@AndroidEntryPoint
class HouseOneTimeOptionFragment :
    Hilt_HouseOneTimeOptionFragment<LayoutComposeBinding>(), BottomButtonListener {

    /**
     * Lives only as long as this fragment; it drives the Compose screen and receives the fetch,
     * menu and logging events.
     */
    private val viewModel: OneTimeOptionViewModel by viewModels()
    /**
     * Shared through the activity with the other reservation screens; this fragment only writes
     * the bottom button to it.
     */
    private val mainViewModel: HouseReservationFullViewModel by activityViewModels()

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Puts a default price-detail button in the host's bottom bar each time setUi runs.
     */
    private fun submitDefaultOptions() {
        mainViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(ButtonUi.PriceDetailButtonUi())
        )
    }

    private fun setUiOfComposeView() {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PrinoVoTheme {
                    HouseOneTimeOptionScreen(
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    /**
     * menuType is ignored, so every menu click sends the same ClickMenu event.
     */
    override fun onMenuClicked(menuType: LabelStyle) {
        viewModel.submitViewModelAction(
            HouseOneTimeOptionEvent.ClickMenu
        )
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
    }

    override fun onClickBottomNextButton() {
        findNavController().navigate(
            resId = ViewIds.houseOnetimeGarbageFragment,
            args = null,
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating only the view does not fetch the state
        // again.
        viewModel.submitViewModelAction(
            HouseOneTimeOptionEvent.FetchHouseOneTimeOptionState
        )
        AnalyticsManager.addEvent("가사_옵션선택_화면")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page view is logged again after coming back from the next
        // step.
        viewModel.submitViewModelAction(
            HouseOneTimeOptionEvent.LogViewPage
        )
    }

    override fun setUi() {
        applyStatusBarPadding()
        setMenuType(ScreenAction)
        submitDefaultOptions()
        setUiOfComposeView()
    }
}
