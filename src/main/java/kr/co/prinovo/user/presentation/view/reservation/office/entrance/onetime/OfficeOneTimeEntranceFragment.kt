/*
 * Hosts the one-time office entrance screen in Compose and links it to a view model obtained
 * through Hilt. The bottom Next button only sends a NextScreen action to the view model.
 * Navigation to the extra-info fragment happens later, when the screen receives a NextScreen event
 * and calls navigateNextScreen. Each resume logs a page view.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.locationtype.BottomButtonListener
import app.res2.ViewIds
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfficeOneTimeEntranceFragment : Hilt_OfficeOneTimeEntranceFragment(), BottomButtonListener {

    private val viewModel: AddressChoiceViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        OfficeOneTimeEntranceScreen(
            viewModel = viewModel,
            onNextScreen = { navigateNextScreen() },
        )
    }

    override fun onClickBottomNextButton() {
        // This click does not navigate by itself; navigation happens only when the screen's
        // NextScreen event reaches onNextScreen.
        viewModel.submitViewModelAction(OneTimeAction.NextScreen)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs the page view again.
        viewModel.submitViewModelAction(OneTimeAction.LogViewPage)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }

    private fun navigateNextScreen() {
        // The safe call makes navigation a no-op when no nav controller is found.
        findNavControllerSafely()?.navigate(
            ViewIds.officeOneTimeExtraInfoFragment,
            null,
            NavAnimations.setSlideAnimPullInRight(),
        )
    }
}
