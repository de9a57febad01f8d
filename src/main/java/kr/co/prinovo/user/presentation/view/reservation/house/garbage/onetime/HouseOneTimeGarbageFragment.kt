/*
 * Hosts the one-time garbage screen's Compose UI inside a fragment's compose binding and wires it
 * to two view models: a screen-scoped one that handles this screen's intents, and an
 * activity-scoped reservation one shared with sibling screens. The bottom next button and the
 * composable both route through the garbage view model. Navigation comes back from the composable
 * as a destination id that this fragment pushes with a slide-in animation.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime

import android.os.Bundle
import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseOneTimeGarbageFragment : Hilt_HouseOneTimeGarbageFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity-scoped, so the bottom button state it holds is shared across the reservation
     * screens.
     */
    private val houseViewModel: HouseReservationFullViewModel by activityViewModels()
    private val garbageViewModel: GarbageOnetimeViewModel by viewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(garbageViewModel)
    }

    override fun onClickBottomNextButton() {
        // The button does not navigate itself; the view model decides what happens next.
        garbageViewModel.submitViewModelAction(GarbageIntent.NextScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addFirebaseEvent("가사_쓰레기배출_화면")
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than onCreate so the page view is logged and the bottom button
        // restored each time the user returns here, since another screen may have replaced that
        // button.
        garbageViewModel.submitViewModelAction(GarbageIntent.LogViewPage)
        houseViewModel.submitViewModelAction(ReservationMainAction.UpdateReservationButton(ButtonUi.PriceDetailButtonUi()))
    }

    override fun setUi() {
        applyStatusBarPadding()
        contentBinding.composeView.apply {
            // Ties the composition's disposal to the view's lifecycle, which can end before the
            // fragment's does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    OneTimeGarbageScreen(
                        viewModel = garbageViewModel,
                        onNavigate = ::navigateToScreen
                    )
                }
            }
        }
    }

    /**
     * If no nav controller is found, the safe call skips navigation.
     */
    private fun navigateToScreen(id: Int) = findNavControllerSafely()
        ?.navigate(
            resId = id,
            args = null,
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
}
