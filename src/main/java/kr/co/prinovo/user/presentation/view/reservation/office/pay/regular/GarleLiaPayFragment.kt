/*
 * Hosts the Compose payment screen, sharing one fragment-scoped view model between the screen and
 * the loading and dialog observer, and sets status bar padding and close-style navigation.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.regular

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition

class GarleLiaPayFragment : Hilt_GarleLiaPayFragment() {

	private val viewModel: RegularPaymentViewModel by viewModels()

	@Composable
	override fun ComposeContent() {
		GarleLiaPayScreen(
			viewModel = viewModel,
		)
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

	override fun onResume() {
		super.onResume()
		// Runs on every resume, not only on first creation, so each return to this screen logs
		// another page view.
		viewModel.submitViewModelAction(GarleLiaPayAction.LogViewPage)
	}
}
