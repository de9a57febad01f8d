/*
 * Shows the regular payment step of a house reservation as a Compose screen hosted in a
 * binding-based fragment. It logs an analytics event when created. On every resume it asks the
 * fragment-scoped payment view model to log a page view and tells the activity-scoped reservation
 * view model to show no reservation button. The payment view model drives the screen content and
 * its loading and dialog observation.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.regular

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseRegularPayFragment : Hilt_HouseRegularPayFragment<LayoutComposeBinding>() {
    /**
     * The layout only supplies the ComposeView that setUi fills.
     */
    override val layoutResId: Int = LayoutIds.layout_compose

    // Activity-scoped
    private val mainViewModel: HouseReservationFullViewModel by activityViewModels()
    // Fragment-scoped
    private val payViewModel: HouseRegularPaymentViewModel by viewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(payViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, unlike the page-view log in onResume.
        AnalyticsManager.addFirebaseEvent("가사_예약완료결제_화면")
    }

    override fun onResume() {
        super.onResume()
        payViewModel.submitViewModelAction(RegularPayIntent.LogViewPage)
        // Repeated on every resume so the shared button is hidden again whenever this screen
        // returns to the foreground.
        mainViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(ButtonUi.NoneButtonUi)
        )
    }

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        contentBinding.composeView.apply {
            // Ties disposal to the view tree lifecycle, so the composition is torn down and
            // rebuilt with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseRegularPayScreen(payViewModel)
                }
            }
        }
    }
}
