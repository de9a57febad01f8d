/*
 * Shows the regular-garbage step of an office reservation as a Compose screen. The activity-scoped
 * reservation view model controls the shared bottom button, and the fragment-scoped
 * regular-garbage view model receives this step's actions. The screen's back action navigates to
 * another destination instead of popping the stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.locationtype.BottomButtonListener
import app.res2.ViewIds
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel

@AndroidEntryPoint
class GarleLiaGarbageFragment : Hilt_GarleLiaGarbageFragment(), BottomButtonListener {

    /**
     * Activity-scoped, so any fragment in the same activity using activityViewModels gets this
     * instance.
     */
    private val reservationViewModel: OfficeReservationViewModel by activityViewModels()
    private val regularGarbageViewModel: RegularGarbageViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        GarleLiaGarbageScreen(
            viewModel = regularGarbageViewModel,
            onBackClick = ::navigateToDalroTor
        )
    }

    override fun setUi() {
        super.setUi()

        applyStatusBarPadding()
    }

    /**
     * A press of the bottom next button becomes a NextScreen action for this step's view model.
     */
    override fun onClickBottomNextButton() {
        regularGarbageViewModel.submitViewModelAction(RegularGarbageAction.NextScreen)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including a return from a later screen, so the button is
        // shown again and the page view is logged again each time.
        reservationViewModel.submitViewModelAction(OfficeReservationAction.UpdateReservationBottomButtonVisibility(true))
        regularGarbageViewModel.submitViewModelAction(RegularGarbageAction.LogViewPage)
    }

    private fun navigateToDalroTor() {
        findNavControllerSafely()?.navigate(
            resId = ViewIds.garleLiaDalroTorFragment,
            args = null,
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }
}
