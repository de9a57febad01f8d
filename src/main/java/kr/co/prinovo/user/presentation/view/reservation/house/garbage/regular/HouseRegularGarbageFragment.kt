/*
 * Hosts the regular garbage Compose screen inside a fragment and connects it to two view models.
 * GarbageOptionViewModel owns this screen's state and actions, while HouseReservationFullViewModel
 * is shared by the whole activity across reservation steps. The lifecycle callbacks pass work to
 * them: onCreate logs an analytics event, onResume sets the shared bottom button and logs a page
 * view, and the bottom next button sends NextScreen. Navigation requested by the screen goes
 * through the nav controller with a slide-in animation.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseRegularGarbageFragment :
    Hilt_HouseRegularGarbageFragment<LayoutComposeBinding>(),
    BottomButtonListener {
    override val layoutResId: Int get() = LayoutIds.layout_compose

    /**
     * ShareViewModel을 사용함
     */
    private val houseViewModel by activityViewModels<HouseReservationFullViewModel>()
    /**
     * Scoped to this fragment, so unlike houseViewModel its state ends when the fragment is
     * destroyed.
     */
    private val garbageViewModel by viewModels<GarbageOptionViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(garbageViewModel)
    }

    override fun onClickBottomNextButton() {
        garbageViewModel.submitViewModelAction(RegularGarbageAction.NextScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addFirebaseEvent("가사_쓰레기배출_화면")
    }

    override fun onResume() {
        super.onResume()
        // The button state lives in the activity-wide view model, so it is set again every time
        // this screen returns to the front.
        houseViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(ButtonUi.PriceDetailButtonUi()),
        )
        garbageViewModel.submitViewModelAction(RegularGarbageAction.LogViewPage)
    }

    override fun setUi() {
        applyStatusBarPadding()

        val composeView = contentBinding.composeView
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )

        composeView.setContent {
            val viewModel = garbageViewModel

            PrinoVoTheme {
                HouseRegularGarbageScreen(
                    viewModel = viewModel,
                ) {
                    // If no nav controller is found, the navigation request is dropped silently;
                    // otherwise the screen's value is navigated to with no arguments.
                    findNavControllerSafely()?.navigate(
                        it,
                        null,
                        NavAnimations.setSlideAnimPullInRight(),
                    )
                }
            }
        }
    }
}
