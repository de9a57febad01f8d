/*
 * Hosts the regular office extra-info Compose screen and ties it to two view models. The
 * fragment-scoped form view model holds the CCTV and free-parking inputs. The activity-scoped
 * reservation view model controls the shared bottom button. Pressing that button sends CheckError
 * to the form view model, and the screen navigates to the summary only when the view model answers
 * with its move event.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.regular

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.locationtype.BottomButtonListener
import app.res2.ViewIds
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import analytics.AnalyticsManager
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel

class GarleLiaExtraInfoFragment : Hilt_GarleLiaExtraInfoFragment() ,
    BottomButtonListener {

    private val extraInfoViewModel: OfficeExtraRegularViewModel by viewModels()
    /**
     * Activity-scoped, so the bottom button state is shared with the host activity and the other
     * reservation steps.
     */
    private val reservationViewModel: OfficeReservationViewModel by activityViewModels()


    @Composable
    override fun ComposeContent() {
        // This lambda runs only on MoveNextScreen; if no nav controller is found, the safe call
        // skips navigation.
        GarleLiaExtraInfoScreen(extraInfoViewModel) {
            findNavControllerSafely()?.navigate(
                ViewIds.garleLiaSummaryFragment,
                null,
                NavAnimations.setSlideAnimPullInRight(),
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(extraInfoViewModel)
    }

    override fun onClickBottomNextButton() {
        // Validation stays in the view model; navigation follows only through the emitted event,
        // never directly from here.
        extraInfoViewModel.submitViewModelAction(OfficeExtraAction.CheckError)
    }

    override fun onResume() {
        super.onResume()

        // Repeated on every resume, so returning from the summary shows the bottom button again.
        reservationViewModel.submitViewModelAction(
            OfficeReservationAction.UpdateReservationBottomButtonVisibility(visible = true)
        )
        extraInfoViewModel.submitViewModelAction(
            OfficeExtraAction.LogViewPage
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged once per view creation, unlike the LogViewPage action in onResume, which repeats
        // on each return.
        AnalyticsManager.addEvent("사무실_부가정보선택화면", mapOf("call_type" to "regular"))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }

}
