/*
 * Hosts a Compose payment screen in the fragment's compose layout. It wires the screen to a
 * payment view model owned by this fragment and a kitchen view model shared across the activity.
 * Analytics fire on creation and on each resume, and each resume also tells the shared model to
 * hide its bottom button.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class DrateTecFragment : Hilt_DrateTecFragment<LayoutComposeBinding>() {
    override val layoutResId: Int get() = LayoutIds.layout_compose
    
    /**
     * Activity-scoped, so the hide-button event reaches the instance other fragments of this
     * activity share.
     */
    private val mainViewModel by activityViewModels<HouseKitchenViewModel>()
    /**
     * Fragment-scoped, so payment state lives only as long as this fragment.
     */
    private val payViewModel by viewModels<KitchenPayViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        // Shows the pay model's loading and dialog state over this fragment.
        observeLoadingAndDialog(payViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("가사_예약완료결제_화면")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the page view again, unlike the
        // once-per-creation event in onCreate.
        payViewModel.submitViewModelAction(PaymentIntent.LogViewPage)
        mainViewModel.submitViewModelAction(KitchenMainEvent.HideBottomButton)
    }

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    DrateTecScreen(viewModel = payViewModel)
                }
            }
        }
    }

}
