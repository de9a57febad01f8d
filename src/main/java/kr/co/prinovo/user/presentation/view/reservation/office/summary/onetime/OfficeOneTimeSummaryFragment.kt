/*
 * Hosts the one-time office reservation summary as a Compose screen. It passes a fragment-scoped
 * summary view model and an activity-scoped reservation view model into the composable. It also
 * passes callbacks, and each one opens another destination with the pull animation. Every time the
 * fragment resumes, it tells the shared view model to update edit mode and hide the reservation
 * bottom button, and it asks the summary view model to log a page view.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.address.ExtraInfoType
import app.common.NavAnimations
import app.res2.ViewIds
import app.util.findNavControllerSafely
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.edit.OfficeOneTimeExtraInfoEditFragment

@AndroidEntryPoint
class OfficeOneTimeSummaryFragment : Hilt_OfficeOneTimeSummaryFragment() {
    /**
     * Scoped to this fragment, so its state ends with the fragment, unlike the activity-scoped
     * model below.
     */
    private val summaryViewModel by viewModels<OneTimeSummaryViewModel>()
    // Shared with the other office reservation screens of the activity
    private val officeViewModel by activityViewModels<OfficeReservationViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        // Lets the base class show loading and dialogs driven by the summary view model.
        observeLoadingAndDialog(this, summaryViewModel)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }

    @Composable
    override fun ComposeContent() {
        // The screen never navigates by itself; each lambda calls a private method here, so the
        // nav controller lookup stays in the fragment.
        OfficeOneTimeSummaryScreen(
            summaryViewModel = summaryViewModel,
            officeViewModel = officeViewModel,
            navigateToObsaZa = { navigateToObsaZa() },
            navigateToDalroTorEdit = { navigateToDalroTorEdit() },
            navigateToEntranceEdit = { navigateToEntranceEdit() },
            navigateToExtraInfoEdit = { navigateToExtraInfoEdit() },
            navigateToEtcMemoEdit = { navigateToEtcMemoEdit() },
            navigateToPay = { navigateToPay() },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the edit screens, so these updates are
        // resent each time this screen becomes visible again.
        officeViewModel.submitViewModelAction(OfficeReservationAction.UpdateEditMode)
        officeViewModel.submitViewModelAction(OfficeReservationAction.UpdateReservationBottomButtonVisibility(false))
        summaryViewModel.submitViewModelAction(OneTimeSummaryEvent.LogViewPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation with call_type "onetime", while the page-view event in
        // onResume repeats on each return.
        AnalyticsManager.addEvent(
            "사무실_예약써머리화면",
            mapOf("call_type" to "onetime")
        )
    }

    private fun navigateToObsaZa() {
        // If findNavControllerSafely returns null, the safe call skips navigation with no error.
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeObsaZaFragment,
            null,
            NavAnimations.setPullAnim()
        )
    }

    private fun navigateToDalroTorEdit() {
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeDalroTorEditFragment,
            null,
            NavAnimations.setPullAnim()
        )
    }

    private fun navigateToEntranceEdit() {
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeEntranceEditFragment,
            null,
            NavAnimations.setPullAnim()
        )
    }

    private fun navigateToExtraInfoEdit() {
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeExtraInfoEditFragment,
            null,
            NavAnimations.setPullAnim()
        )
    }

    private fun navigateToEtcMemoEdit() {
        // Uses the same destination as navigateToExtraInfoEdit; only the bundle differs, selecting
        // the ETC_MEMO type.
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeExtraInfoEditFragment,
            OfficeOneTimeExtraInfoEditFragment.getBundle(ExtraInfoType.ETC_MEMO),
            NavAnimations.setPullAnim()
        )
    }

    private fun navigateToPay() {
        // The button event is logged before navigation, so it is recorded even when no nav
        // controller is found.
        AnalyticsManager.addEvent(
            "사무실_써머리예약버튼",
            mapOf("call_type" to "onetime")
        )
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimePayFragment,
            null,
            NavAnimations.setPullAnim()
        )
    }
}
