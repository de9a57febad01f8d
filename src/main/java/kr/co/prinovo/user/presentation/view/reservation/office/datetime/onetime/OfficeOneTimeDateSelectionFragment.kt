/*
 * Hosts the one-time office reservation date selection screen, a Compose screen driven by a
 * fragment-scoped date view model, and links it to a reservation view model shared across the
 * activity. When the fragment is created it submits an action that starts the reservation flow. On
 * each resume it logs a page view. The bottom next button and the screen's callbacks become view
 * model actions or navigation.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime

import android.os.Bundle
import android.view.View
import analytics.AnalyticsManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.util.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import dagger.hilt.android.AndroidEntryPoint
import app.res2.ViewIds
import app.util.findNavControllerSafely
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel

@AndroidEntryPoint
class OfficeOneTimeDateSelectionFragment : Hilt_OfficeOneTimeDateSelectionFragment(), BottomButtonListener {
    /**
     * Activity-scoped, so reservation state survives moves between fragments of the same activity,
     * while dateViewModel lives only as long as this fragment.
     */
    private val officeViewModel by activityViewModels<OfficeReservationViewModel>()
    private val dateViewModel by viewModels<OneTimeDateTimeViewModel>()

    private fun navigateToRegularDateSelection() {
        AnalyticsManager.addEvent("사무실_정기예약유도버튼")
        // If findNavControllerSafely returns null, the safe call skips navigation without error.
        findNavControllerSafely()?.navigate(
            ViewIds.garleLiaDateSelectionFragment,
            null,
            NavAnimations.setSlideAnimPullInRight(ViewIds.officeOneTimeDateSelectionFragment, true)
        )
    }

    private fun navigateToOneTimeGarbage() {
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeGarbageFragment,
            null,
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    @Composable
    override fun ComposeContent() {
        OfficeOneTimeDateSelectionScreen(
            viewModel = dateViewModel,
            moveToRegular = { navigateToRegularDateSelection() },
            onBack = { navigateToOneTimeGarbage() }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Adds loading and dialog observation for the date view model on top of the base class
        // observers.
        observeLoadingAndDialog(dateViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the flow is initialised on entry and not
        // again on each resume.
        officeViewModel.submitViewModelAction(OfficeReservationAction.InitReservationFlow)
    }

    override fun onResume() {
        super.onResume()
        // onResume repeats whenever the fragment returns to the foreground, so this page-view log
        // can fire several times per visit.
        dateViewModel.submitViewModelAction(EntranceAction.LogViewPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.addEvent("사무실_날짜시간선택화면", mapOf("call_type" to "onetime"))
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.BACK_B)
        officeViewModel.submitViewModelAction(OfficeReservationAction.HideFilledButton)
    }

    override fun onClickBottomNextButton() {
        // Leaves the decision about moving on, and any validation, to the date view model.
        dateViewModel.submitViewModelAction(EntranceAction.NextScreen)
    }
}
