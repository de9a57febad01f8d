/*
 * Shows the one-time edit screen inside a fragment. The fragment makes the view model, renders the
 * Compose screen with a back callback that pops the navigation stack, and uses the base class's
 * hooks to watch loading and dialogs and to set status-bar padding and the transition type.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.edit

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import office.dalrotor2.OfficeOneTimeDalroTorEditScreen
import office.dalrotor2.OfficeOneTimeDalroTorViewModel

@AndroidEntryPoint
class OfficeOneTimeDalroTorEditFragment : Hilt_OfficeOneTimeDalroTorEditFragment() {

    /**
     * viewModels() ties the instance to this fragment, so the screen and observeLoadingAndDialog
     * share it and it outlives configuration changes.
     */
    private val viewModel: OfficeOneTimeDalroTorViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        OfficeOneTimeDalroTorEditScreen(
            viewModel = viewModel,
            onBack = { findNavControllerSafely()?.popBackStack() }
        )
    }

    override fun observeViewModel() {
        // The super calls keep the base class's own observation and setup running before this
        // screen's additions.
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
    }
}
