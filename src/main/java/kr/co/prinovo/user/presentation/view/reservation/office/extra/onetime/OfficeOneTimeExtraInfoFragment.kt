/*
 * Shows the extra-information step of a one-time office reservation and moves on to the summary
 * screen. The Compose screen gets a presenter scoped to this fragment, and the reservation view
 * model is shared with the activity and controls the bottom button. Pressing the next button sends
 * `CheckError` to the presenter. Navigation happens only when the presenter answers with a
 * move-next event, which reaches `navigateToSummary` through the screen's callback.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime

import android.os.Bundle
import android.view.View
import analytics.AnalyticsManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import app.locationtype.BottomButtonListener
import app.res2.ViewIds
import app.util.findNavControllerSafely
import app.common.observeLoadingAndDialog

@AndroidEntryPoint
class OfficeOneTimeExtraInfoFragment : Hilt_OfficeOneTimeExtraInfoFragment(), BottomButtonListener {

    private val officeViewModel by viewModels<AddressExtraInfoPresenter>()
    /**
     * Scoped to the activity, so this is the same instance that the other reservation steps use.
     */
    private val reservationViewModel by activityViewModels<OfficeReservationViewModel>()

    @Composable
    override fun ComposeContent() {
        officeViewModel.let { viewModel ->
            OfficeOneTimeExtraInfoScreen(viewModel = viewModel, moveToNextScreen = { navigateToSummary() })
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(this, officeViewModel)
    }

    override fun onClickBottomNextButton() {
        // Only asks for validation; it does not navigate. The screen moves on only if the
        // presenter emits `MoveNextScreen`.
        officeViewModel.submitViewModelAction(AddressExtraInfoAction.CheckError)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the summary screen, so the shared bottom
        // button is shown again.
        reservationViewModel.submitViewModelAction(
            OfficeReservationAction.UpdateReservationBottomButtonVisibility(
                true
            )
        )
        officeViewModel.submitViewModelAction(AddressExtraInfoAction.LogViewPage)
    }

    private fun navigateToSummary() {
        // If no nav controller is found, the call does nothing and the user stays on this screen.
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeSummaryFragment,
            null,
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The analytics event is sent before `super.onViewCreated`, tagged with the one-time call
        // type.
        AnalyticsManager.addEvent("사무실_부가정보선택화면", mapOf("call_type" to "onetime"))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }
}
