/*
 * Hosts the one-time office dalroTor step as a Compose-backed fragment bound to its view model.
 * Each resume logs a page view. The bottom next button sends a NextScreen event, and the view
 * model validates it. Navigation to the entrance fragment, with a right slide-in animation,
 * happens only when the screen calls back after the view model emits its destination.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import dagger.hilt.android.AndroidEntryPoint
import app.locationtype.BottomButtonListener
import app.res2.ViewIds
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class OfficeOneTimeDalroTorFragment: Hilt_OfficeOneTimeDalroTorFragment(), BottomButtonListener {

    private val viewModel by viewModels<OfficeOneTimeDalroTorViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    @Composable
    override fun ComposeContent() {
        OfficeOneTimeDalroTorScreen(
            viewModel = viewModel,
            onNavigate = {
                findNavControllerSafely()?.navigate(
                    ViewIds.officeOneTimeEntranceFragment,
                    null,
                    NavAnimations.setSlideAnimPullInRight()
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again each time the fragment returns to the foreground, so the page view
        // is logged on every return and not only when the fragment is first created.
        viewModel.submitViewModelAction(DalroTorEvent.LogViewPage)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
    }

    override fun onClickBottomNextButton() {
        viewModel.submitViewModelAction(DalroTorEvent.NextScreen)
    }
}
