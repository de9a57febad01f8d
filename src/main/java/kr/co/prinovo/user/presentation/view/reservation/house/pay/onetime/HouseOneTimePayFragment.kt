/*
 * Shows the one-time visit payment screen in a compose layout, pairing a payment view model owned
 * by this fragment with the reservation view model owned by the activity. On each resume it logs a
 * page view and sets the shared reservation button to none. observeViewModel routes the payment
 * model's loading and dialog state to the fragment.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.observeLoadingAndDialog
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

/**
 * 1 회차 결제
 * [HouseOneTimePaymentViewModel], [HouseReservationFullViewModel] - 생성
 *      방문회차 결제 UI
 *      -> [observeLoadingAndDialog]
 */
@AndroidEntryPoint
class HouseOneTimePayFragment :
    Hilt_HouseOneTimePayFragment<LayoutComposeBinding>() {
    /**
     * Activity-scoped, so the button update reaches the state the host activity shares.
     */
    private val reservationViewModel by activityViewModels<HouseReservationFullViewModel>()
    /**
     * Fragment-scoped: each fragment instance gets its own payment view model.
     */
    private val payViewModel by viewModels<HouseOneTimePaymentViewModel>()

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(payViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent once per onCreate, unlike the page-view log, which repeats on every resume.
        AnalyticsManager.addFirebaseEvent("가사_예약완료결제_화면")
    }

    override fun onResume() {
        super.onResume()

        payViewModel.submitViewModelAction(OneTimePayAction.LogViewPage)

        // Re-applied on every resume, so the button is hidden again after returning here.
        reservationViewModel.submitViewModelAction(ReservationMainAction.UpdateReservationButton(ButtonUi.NoneButtonUi))
    }

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)

        with(contentBinding.composeView) {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PrinoVoTheme {
                    HouseOneTimePayScreen(payViewModel)
                }
            }
        }
    }
}
