/*
 * Hosts the DalroTor Compose screen inside a fragment and moves to the pay fragment when the
 * screen calls its lambda. A screen-scoped view model receives the next-button and page-view
 * actions and drives the loading and dialog observers. An activity-scoped view model, shared with
 * the surrounding reservation flow, gets its bottom button reset on every resume.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

/**
 * 집정리 정기청소 청소도구 Fragment
 */
@AndroidEntryPoint
class HouseRegularDalroTorFragment :
    Hilt_HouseRegularDalroTorFragment<LayoutComposeBinding>(), BottomButtonListener {
    override val layoutResId = LayoutIds.layout_compose

    /**
     * Activity-scoped, so the button update in onResume reaches the shared reservation host
     * instead of a fragment-local instance.
     */
    private val mainViewModel by activityViewModels<HouseReservationFullViewModel>()
    private val viewModel by viewModels<DalroTorViewModel>()

    override fun setUi() {
        initBaseUi()

        binding.composeView.apply {
            // Ties disposal to the view tree's lifecycle, so the composition is released when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseRegularDalroTorScreen(viewModel) {
                        /** 다음 fragment 이동 **/
                        findNavController().navigate(
                            ViewIds.houseRegularPayFragment,
                            null,
                            NavAnimations.setPullAnim()
                        )
                    }
                }
            }
        }
    }

    override fun onClickBottomNextButton() {
        // Only forwards the click as an action; navigation lives in the screen callback set up in
        // setUi.
        viewModel.submitViewModelAction(ReservationDalroTorAction.ClickNextAction)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the pay step logs the page view again and
        // restores the price-detail button.
        viewModel.submitViewModelAction(ReservationDalroTorAction.LogViewPageAction)

        mainViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(
                reservationButtonUi = ButtonUi.PriceDetailButtonUi()
            )
        )
    }
}
