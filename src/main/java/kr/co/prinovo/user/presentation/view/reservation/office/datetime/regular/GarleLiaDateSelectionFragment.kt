/*
 * Hosts a Compose date-selection screen inside the office reservation flow and wires it to two
 * view models. The activity-scoped reservation model is initialised when the fragment is created
 * and told how to show the bottom buttons when the UI is set up. The fragment-scoped model
 * receives page-view logging and the bottom "next" click. The screen gets two callbacks that
 * navigate to other fragments with a slide-in animation.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.locationtype.BottomButtonListener
import app.common.NavAnimations
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import app.util.findNavControllerSafely
import app.res2.ViewIds

@AndroidEntryPoint
class GarleLiaDateSelectionFragment : Hilt_GarleLiaDateSelectionFragment(), BottomButtonListener {

    /**
     * Scoped to the host activity, so every fragment of the activity that asks for it gets this
     * same instance and its state.
     */
    private val officeViewModel: OfficeReservationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its state is dropped along with the fragment.
     */
    private val regularViewModel: GarleLiaDateTimeViewModel by viewModels()

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        setNavigationType(navigationType = ScreenTransition.BACK_B)

        (this).apply {
            // Both actions go to the shared activity model, so the button state remains in effect
            // for other screens that use it.
            officeViewModel.submitViewModelAction(OfficeReservationAction.HideFilledButton)
            officeViewModel.submitViewModelAction(OfficeReservationAction.UpdateReservationBottomButtonVisibility(true))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(regularViewModel)
    }
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so returning to this fragment on the back
        // stack does not restart the flow.
        officeViewModel.submitViewModelAction(OfficeReservationAction.InitReservationFlow)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the page-view log can fire many
        // times per instance.
        regularViewModel.submitViewModelAction(RegularDateTimeAction.LogViewPage)
    }

    override fun onClickBottomNextButton() {
        regularViewModel.submitViewModelAction(RegularDateTimeAction.NextScreen)
    }

    @Composable
    override fun ComposeContent() {
        GarleLiaDateSelectionScreen(
            officeViewModel,
            regularViewModel,
            {
                // The safe call skips navigation when no controller is found; no argument bundle
                // is passed.
                findNavControllerSafely()?.navigate(
                    ViewIds.garleLiaGarbageFragment,
                    null,
                    NavAnimations.setSlideAnimPullInRight()
                )
            },
            {
                findNavControllerSafely()?.navigate(
                    ViewIds.garleLiaSummaryFragment,
                    null,
                    NavAnimations.setSlideAnimPullInRight()
                )
            }
        )
    }
}
