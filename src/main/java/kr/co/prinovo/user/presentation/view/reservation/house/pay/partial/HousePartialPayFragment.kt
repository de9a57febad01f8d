/*
 * Hosts the payment step of a partial house reservation as a Compose screen inside a view-binding
 * layout. An activity-scoped view model is shared with the wider reservation flow, and this screen
 * hides its bottom button. A fragment-scoped view model drives the payment screen and its loading
 * and dialog state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.partial

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel

@AndroidEntryPoint
class HousePartialPayFragment : Hilt_HousePartialPayFragment<LayoutComposeBinding>() {

    /**
     * Scoped to the activity, so other reservation screens see this same instance.
     */
    private val mainViewModel by activityViewModels<HousePartialReservationViewModel>()
    private val payViewModel by viewModels<HousePartialPaymentViewModel>()

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(payViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each fragment creation, including recreation, so the event can fire more than
        // once.
        AnalyticsManager.addFirebaseEvent("가사_예약완료결제_화면")
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning here logs the view again and re-hides the shared
        // bottom button.
        payViewModel.submitViewModelAction(PaymentAction.LogViewPage)
        mainViewModel.submitViewModelAction(HousePartialAction.HideBottomButton)
    }

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        contentBinding.composeView.apply {
            // Disposes the composition when the view detaches from its window or is released from
            // a pooling container.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                PrinoVoTheme {
                    HousePartialPayScreen(payViewModel)
                }
            }
        }
    }
}
