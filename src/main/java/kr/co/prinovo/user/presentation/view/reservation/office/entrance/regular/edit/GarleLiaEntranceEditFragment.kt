/*
 * Shows the entrance edit screen inside a Hilt fragment. setUi pads for the status bar and selects
 * the CLOSE_B navigation type. ComposeContent renders GarleLiaEntranceEditScreen with the
 * fragment's EntranceViewModel, and observeViewModel attaches loading and dialog handling to that
 * same view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.edit

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import app.office.entrance.EntranceViewModel
import app.office.entrance.GarleLiaEntranceEditScreen
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class GarleLiaEntranceEditFragment: Hilt_GarleLiaEntranceEditFragment() {

    private val viewModel: EntranceViewModel by viewModels()

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
    }

    @Composable
    override fun ComposeContent() {
        // Back pops the navigation stack. When findNavControllerSafely returns null, the safe call
        // skips the pop and the tap does nothing.
        GarleLiaEntranceEditScreen(viewModel = viewModel, onBack = {
            findNavControllerSafely()?.popBackStack()
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }
}
