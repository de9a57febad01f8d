/*
 * Hosts a Compose option-editing screen inside a fragment and routes menu and back input to it as
 * events. It uses a view model scoped to this fragment for the screen's own state, plus an
 * activity-scoped reservation view model shared with the surrounding reservation flow. Setup runs
 * in setUi: the compose view is installed and the shared reservation button is cleared.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.menu.ScreenAction
import app.res2.LayoutIds
import app.theme.LabelStyle
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseRegularOptionEditFragment :
    Hilt_HouseRegularOptionEditFragment<LayoutComposeBinding>() {
    override val layoutResId = LayoutIds.layout_compose

    private val viewModel: OptionEditViewModel by viewModels()
    /**
     * Activity-scoped, so actions sent here reach the same instance the host reservation screens
     * use.
     */
    private val mainViewModel: HouseReservationFullViewModel by activityViewModels()

    private fun setUiOfComposeView() = with(binding.composeView) {
        // Ties disposal of the composition to the view tree lifecycle, so it is released with the
        // fragment's view rather than the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PrinoVoTheme {
                HouseRegularOptionEditScreen(
                    viewModel = viewModel,
                    onDismiss = {
                        this@HouseRegularOptionEditFragment.findNavController().popBackStack()
                    },
                )
            }
        }
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        viewModel.submitViewModelAction(HouseRegularOptionEditEvent.ClickMenu)
    }

    override fun getFragmentBackPressedCallback(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The shared warning is hidden before the local view model is told about the back
                // press.
                mainViewModel.submitViewModelAction(ReservationMainAction.HideManagerWarning)
                viewModel.submitViewModelAction(HouseRegularOptionEditEvent.BackButtonClicked)
            }
        }

    override fun observeViewModel() {
        observeLoadingAndDialog(viewModel = viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance rather than on each view
        // recreation.
        AnalyticsManager.addEvent("가사_옵션선택_화면")
    }

    override fun setUi() {
        applyStatusBarPadding()
        setMenuType(ScreenAction)
        setNavigationType(ScreenTransition.CLOSE_B)
        setUiOfComposeView()
        // Sets the shared reservation button to NoneButtonUi while this screen is shown.
        mainViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(
                reservationButtonUi = ButtonUi.NoneButtonUi,
            ),
        )
    }
}
