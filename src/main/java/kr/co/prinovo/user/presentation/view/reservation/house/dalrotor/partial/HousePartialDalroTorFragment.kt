/*
 * Hosts a Compose screen in a fragment, pairing a fragment-scoped tool view model with an
 * activity-scoped reservation view model. setUi applies status bar padding, then renders
 * HousePartialDalroTorScreen with a callback that navigates to the partial pay destination. Each
 * resume logs a page view and shows the shared bottom button, whose click sends a next-button
 * action to the tool view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel

@AndroidEntryPoint
class HousePartialDalroTorFragment :
    Hilt_HousePartialDalroTorFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId = LayoutIds.layout_compose

    private val mainViewModel: HousePartialReservationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its state ends with the fragment, while mainViewModel is shared
     * through the activity.
     */
    private val toolViewModel: DalroTorViewModel by viewModels({ this })

    override fun setUi() {
        initViews()
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                PrinoVoTheme {
                    val navigateToPayFragment =
                        remember(this@HousePartialDalroTorFragment) {
                            {
                                this@HousePartialDalroTorFragment.navigateToPayFragment(this@HousePartialDalroTorFragment)
                            }
                        }
                    HousePartialDalroTorScreen(toolViewModel, navigateToPayFragment)
                }
            }
        }
    }

    private fun initViews() {
        applyStatusBarPadding()
    }

    private fun navigateToPayFragment(fragment: Fragment) {
        fragment.findNavController().navigate(
            ViewIds.housePartialPayFragment,
            null,
            NavAnimations.setPullAnim(),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the view again and re-shows the
        // button.
        toolViewModel.submitViewModelAction(DalroTorAction.LogViewPage)
        mainViewModel.submitViewModelAction(HousePartialAction.ShowBottomButton)
    }

    override fun onClickBottomNextButton() {
        toolViewModel.submitViewModelAction(
            DalroTorAction.ClickNextButton,
        )
    }
}
