/*
 * Shows GarleLiaDalroTorEditScreen in a fragment. One GuideViewModel drives both the screen and
 * the loading and dialog observation. The fragment closes by popping the navigation back stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.edit

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import guide.viewmodel.GuideViewModel
import guide.viewmodel.GarleLiaDalroTorEditScreen
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class GarleLiaDalroTorEditFragment : Hilt_GarleLiaDalroTorEditFragment() {
    private val viewModel: GuideViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        GarleLiaDalroTorEditScreen(viewModel) {
            // This runs when the screen calls its exit lambda. If no nav controller is found, the
            // safe call skips the pop and the fragment stays open.
            findNavControllerSafely()?.popBackStack()
        }
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }
}
