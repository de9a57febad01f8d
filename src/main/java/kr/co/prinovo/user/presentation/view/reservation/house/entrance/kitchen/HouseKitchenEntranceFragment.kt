/*
 * Shows the kitchen entrance step of a house reservation as a Compose screen inside a fragment and
 * routes lifecycle and bottom-button callbacks to a fragment-scoped view model. setUi pads for the
 * status bar, mounts the Compose content, then asks the activity-scoped kitchen view model to show
 * the bottom button. The next button submits an error check, and moving on to the summary fragment
 * happens only through the screen's onMoveNextScreen callback.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent

@AndroidEntryPoint
class HouseKitchenEntranceFragment : Hilt_HouseKitchenEntranceFragment<LayoutComposeBinding>(),
    BottomButtonListener {
    override val layoutResId: Int get() = LayoutIds.layout_compose

    override fun setUi() {
        applyStatusBarPadding()
        setUiCompose()
        // The activity-scoped model owns the bottom button, so its state outlives this fragment's
        // view.
        submitInitialAction()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(entranceViewModel)
    }

    override fun onClickBottomEditButton() {
        super.onClickBottomEditButton()
    }

    /**
     * Does not navigate by itself; the screen decides when to call onMoveNextScreen.
     */
    override fun onClickBottomNextButton() {
        entranceViewModel.submitViewModelAction(
            EntranceEvent.CheckError
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The viewModels() instance survives view recreation, so errors are cleared here so they
        // don't reappear when the view is rebuilt.
        entranceViewModel.submitViewModelAction(EntranceEvent.ClearError)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the summary screen, so each visit is
        // logged.
        entranceViewModel.submitViewModelAction(EntranceEvent.LogViewPage)
    }

    private fun setUiCompose() {
        binding.composeView.apply {
            // Ties disposal to the fragment's view lifecycle, not the fragment's, so composition
            // ends with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseKitchenEntranceScreen(
                        viewModel = entranceViewModel,
                        onMoveNextScreen = {
                            findNavController().navigate(
                                ViewIds.houseKitchenSummaryFragment,
                                null,
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        }
                    )
                }
            }

        }

    }

    private fun submitInitialAction() {
        mainKitchenViewModel.submitViewModelAction(
            KitchenMainEvent.ShowBottomButton
        )
    }

    private val entranceViewModel: EntranceViewModel by viewModels()
    private val mainKitchenViewModel: HouseKitchenViewModel by activityViewModels()
}
