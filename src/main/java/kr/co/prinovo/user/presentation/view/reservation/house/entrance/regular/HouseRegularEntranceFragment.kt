/*
 * Hosts a Compose screen for the regular house-reservation entrance step inside a view-binding
 * fragment. It talks to two view models: an activity-scoped reservation view model whose bottom
 * button it sets, and a fragment-scoped entrance view model that receives page-view, validation
 * and error-clearing events. The host's bottom next button triggers validation. Moving on to the
 * summary fragment happens only through the screen's callback.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsManager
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

@AndroidEntryPoint
class HouseRegularEntranceFragment : Hilt_HouseRegularEntranceFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity that
     * hold it.
     */
    private val mainViewModel by activityViewModels<HouseReservationFullViewModel>()
    /**
     * Fragment-scoped, so entrance state lasts only as long as this fragment.
     */
    private val entranceViewModel by viewModels<AddressEntranceViewModel>()

    /**
     * The screen content is set before the default bottom button is pushed to the shared view
     * model.
     */
    override fun setUi() {
        applyStatusBarPadding()
        setUiCompose()
        setDefault()
    }

    private fun setUiCompose() = with(binding) {
        // Disposes the composition with the view lifecycle, so a recreated view after back
        // navigation builds fresh content.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PrinoVoTheme {
                // The screen decides when to invoke this lambda, which slides the summary fragment
                // in from the right.
                HouseRegularEntranceScreen(viewModel = entranceViewModel) {
                    findNavController().navigate(
                        ViewIds.houseRegularSummaryFragment,
                        null,
                        NavAnimations.setSlideAnimPullInRight()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addFirebaseEvent("가사_출입방법_화면")
    }

    private fun setDefault() {
        mainViewModel.submitViewModelAction(ReservationMainAction.UpdateReservationButton(ButtonUi.PriceDetailButtonUi()))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page logs the view again.
        entranceViewModel.submitViewModelAction(RegularEntranceEvent.LogViewPage)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(entranceViewModel)
    }

    override fun onClickBottomNextButton() {
        // The next button does not navigate directly; it asks the entrance view model to check for
        // errors.
        entranceViewModel.submitViewModelAction(RegularEntranceEvent.CheckError)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the error when the view is torn down, so a recreated view starts without a stale
        // error.
        entranceViewModel.submitViewModelAction(RegularEntranceEvent.ClearError)
    }
}
