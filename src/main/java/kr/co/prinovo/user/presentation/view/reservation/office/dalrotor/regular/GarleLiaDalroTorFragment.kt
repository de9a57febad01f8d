/*
 * Hosts the regular screen and listens for the bottom button. A click on the bottom next button
 * becomes a NextScreen action sent to the view model. Navigation happens only when the screen
 * receives a NextScreen view event, which calls onNextScreen. Each resume also submits a page-view
 * logging action.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.locationtype.BottomButtonListener
import app.res2.ViewIds
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GarleLiaDalroTorFragment : Hilt_GarleLiaDalroTorFragment(), BottomButtonListener {

    private val viewModel: RegularDalroTorViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        GarleLiaDalroTorScreen(
            viewModel = viewModel,
            onNextScreen = { findNavControllerSafely()?.navigate(
                ViewIds.garleLiaEntranceFragment,
                null,
                NavAnimations.setSlideAnimPullInRight()
            ) }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the next screen logs the page view again.
        viewModel.submitViewModelAction(DalroTorAction.LogViewPage)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }

    override fun onClickBottomNextButton() {
        // The click does not navigate directly. The view model decides whether to emit the event
        // the screen turns into navigation.
        viewModel.submitViewModelAction(DalroTorAction.NextScreen)
    }
}
