/*
 * Shows GarleLiaObsaZaScreen in a fragment with a fragment-scoped OfficeGarbageViewModel. setUi
 * applies status-bar padding and a close-style transition, and observeViewModel attaches loading
 * and dialog handling.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.edit

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import office.garbage5.OfficeGarbageViewModel
import office.garbage5.GarleLiaObsaZaScreen

class GarleLiaObsaZaFragment : Hilt_GarleLiaObsaZaFragment() {

    private val viewModel: OfficeGarbageViewModel by viewModels()

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
    }

    @Composable
    override fun ComposeContent() {
        // onFinish pops the back stack, and does nothing when no nav controller is returned.
        GarleLiaObsaZaScreen(
            viewModel = viewModel,
            onFinish = { findNavControllerSafely()?.popBackStack() },
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }
}
