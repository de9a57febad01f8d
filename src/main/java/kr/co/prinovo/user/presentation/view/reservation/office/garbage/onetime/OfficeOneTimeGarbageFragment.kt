/*
 * Hosts the one-time office garbage screen in the office reservation flow. It uses two view
 * models: an activity-scoped OfficeReservationViewModel shared with the reservation host, and a
 * GarbageViewModel that belongs to this fragment. A tap on the shared bottom button becomes a
 * NextScreen event on GarbageViewModel. The screen calls navigateToOneTimeDalroTor when the view
 * model emits its NextScreen effect.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime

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

@AndroidEntryPoint
class OfficeOneTimeGarbageFragment : Hilt_OfficeOneTimeGarbageFragment(), BottomButtonListener {
    /**
     * Scoped to the host activity, so this instance is shared with the other office reservation
     * screens hosted there.
     */
    private val officeViewModel: OfficeReservationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its state lives only as long as this fragment instance.
     */
    private val garbageViewModel: GarbageViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        OfficeOneTimeGarbageScreen(
            viewModel = garbageViewModel,
            onNextScreen = ::navigateToOneTimeDalroTor,
        )
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }

    /**
     * Does not navigate directly; navigation happens only when the screen receives the NextScreen
     * effect.
     */
    override fun onClickBottomNextButton() {
        garbageViewModel.submitViewModelAction(OneTimeGarbageEvent.NextScreen)
    }

    /**
     * Runs on every resume, including a return from the next screen, so the bottom button is shown
     * again and a page view is logged each time.
     */
    override fun onResume() {
        super.onResume()
        officeViewModel.submitViewModelAction(OfficeReservationAction.UpdateReservationBottomButtonVisibility(true))
        garbageViewModel.submitViewModelAction(OneTimeGarbageEvent.LogViewPage)
    }

    private fun navigateToOneTimeDalroTor() {
        // If findNavControllerSafely returns null, nothing navigates; otherwise the next screen
        // slides in from the right.
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeDalroTorFragment,
            null,
            NavAnimations.setSlideAnimPullInRight(),
        )
    }
}
