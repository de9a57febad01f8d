/*
 * Hosts the one-time entrance step of the house reservation flow as Compose content inside a
 * fragment. setUi pads for the status bar, then sets the content, then asks the activity-scoped
 * reservation model to show a price-detail bottom button. The bottom button override submits
 * CheckError to the fragment-scoped entrance model. Navigation to the summary screen is left to
 * the onNext callback handed to HouseOneTimeEntranceScreen.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.locationtype.BottomButtonListener
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class HouseOneTimeEntranceFragment:
    Hilt_HouseOneTimeEntranceFragment<LayoutComposeBinding>(), BottomButtonListener {

    private val layoutId: Int = LayoutIds.layout_compose

    /**
     * Activity-scoped, so it is shared with any fragment of the same activity that requests it.
     * The entrance model below lives only as long as this fragment.
     */
    private val mainViewModel: HouseReservationFullViewModel by activityViewModels()
    internal val entranceViewModel: EntranceOneTimeViewModel by viewModels()

    override val layoutResId: Int get() = layoutId

    override fun setUi() {
        applyStatusBarPadding()
        setUiCompose()
        submitInitialAction()
    }

    private fun setUiCompose() {
        with(contentBinding.composeView) {
            // Ties disposal to the view's lifecycle, so each recreated fragment view gets a fresh
            // composition while the view models persist.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // Navigates with no arguments and a slide-in-from-right animation.
                    val onNext: () -> Unit = {
                        findNavController().navigate(
                            ViewIds.houseOneTimeSummaryFragment,
                            null,
                            NavAnimations.setSlideAnimPullInRight()
                        )
                    }
                    HouseOneTimeEntranceScreen(
                        entranceViewModel,
                        onNext
                    )
                }
            }
        }
    }

    /**
     * Sets the shared bottom button each time the view is set up, because the button state lives
     * in the activity-scoped model rather than here.
     */
    private fun submitInitialAction() {
        val action = ReservationMainAction.UpdateReservationButton(
            ButtonUi.PriceDetailButtonUi()
        )
        mainViewModel.submitViewModelAction(action)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(entranceViewModel)
    }

    /**
     * Does not navigate itself; it only submits CheckError to the entrance model.
     */
    override fun onClickBottomNextButton() {
        entranceViewModel.submitViewModelAction(OneTimeEntranceAction.CheckError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addFirebaseEvent(
            "가사_출입방법_화면",
        )
    }

    /**
     * The fragment-scoped model outlives its view, so errors are cleared here to keep them from
     * reappearing on the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        entranceViewModel.submitViewModelAction(OneTimeEntranceAction.ClearError)
    }

    /**
     * Fires on every resume, unlike the onCreate event, which fires once per fragment creation.
     */
    override fun onResume() {
        super.onResume()
        entranceViewModel.submitViewModelAction(OneTimeEntranceAction.LogViewPage)
    }
}
