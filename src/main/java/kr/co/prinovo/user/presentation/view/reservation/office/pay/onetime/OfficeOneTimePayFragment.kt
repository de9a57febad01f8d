/*
 * Hosts the Compose payment screen, giving it this fragment's view model and hooking that model's
 * loading and dialog state into the fragment.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class OfficeOneTimePayFragment : Hilt_OfficeOneTimePayFragment() {
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: OnetimePayViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        OfficeOneTimePayScreen(viewModel)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the page view again.
        viewModel.submitViewModelAction(OfficePaymentEvent.LogViewPage)
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
    }

}
