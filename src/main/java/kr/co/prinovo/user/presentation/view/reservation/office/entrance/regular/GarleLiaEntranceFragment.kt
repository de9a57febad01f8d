/*
 * Hosts the regular office entrance screen in a Hilt-injected fragment and passes user actions to
 * its view model. The Compose content draws the screen and, when the screen reports the next step,
 * navigates to the extra-info destination with a slide-in animation. The bottom button only sends
 * a NextScreen intent, and each resume sends a page-view logging intent.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.locationtype.BottomButtonListener
import dagger.hilt.android.AndroidEntryPoint
import app.res2.ViewIds
import app.util.findNavControllerSafely

@AndroidEntryPoint
class GarleLiaEntranceFragment : Hilt_GarleLiaEntranceFragment(), BottomButtonListener {
    private val viewModel: OfficeEntranceViewModel by viewModels<OfficeEntranceViewModel>()

    @Composable
    override fun ComposeContent() {
        GarleLiaEntranceScreen(viewModel = viewModel) {
            // The safe call skips navigation entirely when no controller is returned.
            findNavControllerSafely()?.navigate(
                resId = ViewIds.garleLiaExtraInfoFragment,
                args = null,
                navOptions = NavAnimations.setSlideAnimPullInRight()
            )
        }
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }

    override fun onClickBottomNextButton() {
        viewModel.submitViewModelAction(RegularEntranceIntent.NextScreen)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the next screen logs the page again.
        viewModel.submitViewModelAction(RegularEntranceIntent.LogViewPage)
    }
}
