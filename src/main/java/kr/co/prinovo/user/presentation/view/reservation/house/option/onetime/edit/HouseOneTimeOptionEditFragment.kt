/*
 * Hosts the Compose screen for editing one-time house options. Menu clicks and back presses are
 * not handled here; they are sent to the fragment's own view model as actions. During setup the
 * fragment also tells the activity-scoped reservation view model to show no reservation button.
 * The Compose screen gets the fragment's view model and a callback that pops the navigation back
 * stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit

import app.menu.ScreenAction
import analytics.AnalyticsManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.observeLoadingAndDialog
import app.theme.LabelStyle
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

class HouseOneTimeOptionEditFragment : Hilt_HouseOneTimeOptionEditFragment<LayoutComposeBinding>() {
    override val layoutResId: Int = LayoutIds.layout_compose
    /**
     * Scoped to this fragment, so its state lives only as long as this screen.
     */
    private val viewModel by viewModels<OneTimeEditViewModel>()
    /**
     * Scoped to the activity, so this screen shares the same reservation instance as other
     * fragments in that activity.
     */
    private val mainViewModel by activityViewModels<HouseReservationFullViewModel>()

    override fun onMenuClicked(menuType: LabelStyle) {
        viewModel.submitViewModelAction(HouseOneTimeOptionEditAction.ClickMenu)
    }

    /**
     * Passing true enables the callback from the start, so a back press becomes a view model
     * action.
     */
    override fun getFragmentBackPressedCallback(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.submitViewModelAction(HouseOneTimeOptionEditAction.BackButtonClicked)
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("가사_옵션선택_화면")
    }

    override fun setUi() {
        with(binding) {
            // Replaces the main reservation button with the none variant while this screen is set
            // up.
            mainViewModel.submitViewModelAction(
                ReservationMainAction.UpdateReservationButton(ButtonUi.NoneButtonUi)
            )
            applyStatusBarPadding()
            setMenuType(ScreenAction)
            setNavigationType(ScreenTransition.CLOSE_B)

            composeView.apply {
                // Ties disposal of the composition to the view tree's lifecycle owner being
                // destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    PrinoVoTheme {
                        // Keyed on the fragment, so recompositions reuse the same back lambda.
                        val onBack: () -> Unit = remember(this@HouseOneTimeOptionEditFragment) {
                            { findNavController().popBackStack() }
                        }
                        HouseOneTimeOptionEditScreen(viewModel, onBack)
                    }
                }
            }
        }
    }
}
