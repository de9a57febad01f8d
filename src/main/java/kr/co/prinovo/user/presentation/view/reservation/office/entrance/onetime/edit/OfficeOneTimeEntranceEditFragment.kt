/*
 * Shows the OfficeOneTimeEntranceEditScreen Compose screen in a fragment whose view model is
 * scoped to the fragment. setUi adds status-bar padding and fixes the navigation type, and
 * observeViewModel watches the view model for loading and dialogs. Saving pops the navigation back
 * stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.edit

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.gate.settings.OfficeEntranceViewModel
import app.gate.settings.OfficeOneTimeEntranceEditScreen
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class OfficeOneTimeEntranceEditFragment : Hilt_OfficeOneTimeEntranceEditFragment() {
    private val viewModel: OfficeEntranceViewModel by viewModels()

    override fun setUi() {
        super.setUi()

        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(viewModel)
    }

    @Composable
    override fun ComposeContent() {
        // findNavControllerSafely can return null, and then the save click leaves the screen where
        // it is.
        OfficeOneTimeEntranceEditScreen(
            viewModel = viewModel,
            onSaveClick = {
                findNavControllerSafely()?.popBackStack()
            })
    }

}
