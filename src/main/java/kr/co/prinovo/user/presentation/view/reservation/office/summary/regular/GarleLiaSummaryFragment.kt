/*
 * Shows the regular office reservation summary as a Compose screen and turns each change or
 * continue callback into a navigation-graph move with the same pull animation. It uses two view
 * models. RegularSummaryViewModel belongs to this fragment, and its loading and dialog state is
 * observed. OfficeReservationViewModel belongs to the activity, and this fragment tells it on
 * every resume to update edit mode and hide the reservation bottom button.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.regular

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.address.ExtraInfoType
import app.common.NavAnimations
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.R
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.edit.GarleLiaExtraInfoEditFragment

@AndroidEntryPoint
class GarleLiaSummaryFragment : Hilt_GarleLiaSummaryFragment() {
    /**
     * This view model is scoped to this fragment, unlike reservationViewModel, so the summary
     * state is not shared with the other reservation screens.
     */
    private val viewModel: RegularSummaryViewModel by viewModels()

    // Shared with the hosting activity's office reservation flow
    private val reservationViewModel: OfficeReservationViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        GarleLiaSummaryScreen(viewModel = viewModel,
            mainViewModel = reservationViewModel,
            moveToChangeGarbage = { navigateToObsaZa() },
            moveToChangeDalroTor = { navigateToDalroTorEdit() },
            moveToChangeEntranceGuide = { navigateToEntranceEdit() },
            moveToChangeExtraInfo = { navigateToExtraInfoEdit() },
            moveToChangeEtcMemo = { navigateToEtcMemoEdit() },
            moveToNextScreen = { navigateToPay() })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    /**
     * This runs on every resume, so it runs again each time the user comes back from an edit
     * screen. Each time it reapplies edit mode, hides the activity's bottom button and logs
     * another page view.
     */
    override fun onResume() {
        super.onResume()
        reservationViewModel.submitViewModelAction(OfficeReservationAction.UpdateEditMode)
        reservationViewModel.submitViewModelAction(OfficeReservationAction.UpdateReservationBottomButtonVisibility(false))
        viewModel.submitViewModelAction(GarleLiaSummaryEvent.LogViewPage)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }

    /**
     * This event is logged once per view creation, while the LogViewPage event in onResume is sent
     * on every resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.addEvent("사무실_예약썸머리화면", mapOf("call_type" to "regular"))
    }

    private fun navigateToObsaZa() {
        // If findNavControllerSafely returns null, the move is silently skipped; every navigate
        // method below follows this pattern.
        findNavControllerSafely()?.navigate(
            resId = R.id.garleLiaObsaZaFragment,
            args = null,
            navOptions = NavAnimations.setPullAnim()
        )
    }

    private fun navigateToPay() {
        // The event is recorded before navigating, so it is logged even when the controller is
        // null and no move happens.
        AnalyticsManager.addEvent("사무실_썸머리예약버튼", mapOf("call_type" to "regular"))
        findNavControllerSafely()?.navigate(
            resId = R.id.garleLiaPayFragment,
            args = null,
            navOptions = NavAnimations.setPullAnim()
        )
    }

    private fun navigateToDalroTorEdit() {
        findNavControllerSafely()?.navigate(
            resId = R.id.garleLiaDalroTorEditFragment,
            args = null,
            navOptions = NavAnimations.setPullAnim()
        )
    }

    private fun navigateToEntranceEdit() {
        findNavControllerSafely()?.navigate(
            resId = R.id.garleLiaEntranceEditFragment,
            args = null,
            navOptions = NavAnimations.setPullAnim()
        )
    }

    private fun navigateToExtraInfoEdit() {
        findNavControllerSafely()?.navigate(
            resId = R.id.garleLiaExtraInfoEditFragment,
            args = null,
            navOptions = NavAnimations.setPullAnim()
        )
    }

    private fun navigateToEtcMemoEdit() {
        // This goes to the same destination as navigateToExtraInfoEdit. The only difference
        // between the two calls is this bundle built with ExtraInfoType.ETC_MEMO, since
        // navigateToExtraInfoEdit passes null args.
        findNavControllerSafely()?.navigate(
            resId = R.id.garleLiaExtraInfoEditFragment,
            args = GarleLiaExtraInfoEditFragment.getBundle(type = ExtraInfoType.ETC_MEMO),
            navOptions = NavAnimations.setPullAnim()
        )
    }
}
