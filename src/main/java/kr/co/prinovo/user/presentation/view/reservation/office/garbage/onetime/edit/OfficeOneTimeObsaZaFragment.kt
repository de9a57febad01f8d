/*
 * Hosts a Compose screen backed by a fragment-scoped OfficeGarbageViewModel, shows that view
 * model's loading and dialog state, and pops the navigation back stack when the screen reports
 * onFinish.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.edit

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import office.garbage3.OfficeGarbageViewModel
import office.garbage3.OfficeOneTimeObsaZaScreen

@AndroidEntryPoint
class OfficeOneTimeObsaZaFragment : Hilt_OfficeOneTimeObsaZaFragment() {

    /**
     * Fragment-scoped, so it survives configuration changes but is cleared once this fragment is
     * destroyed for good.
     */
    private val viewModel by viewModels<OfficeGarbageViewModel>()

    @Composable
    override fun ComposeContent() {
        OfficeOneTimeObsaZaScreen(
            viewModel = viewModel,
            onFinish = ::navigateBack
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(viewModel)
    }

    override fun setUi() {
        super.setUi()

        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
    }

    private fun navigateBack() {
        // The safe call means finishing does nothing when no nav controller is returned.
        findNavControllerSafely()?.popBackStack()
    }
}
