/*
 * Hosts the house payment list as Compose content inside a view-based fragment. observeViewModel
 * hooks the shared loading and dialog handling to the view model, and setUi renders
 * HousePaymentListScreen with that same view model under the app theme.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.house.list

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util.observeLoadingAndDialog
import app.payment.list.HousePaymentListScreen
import app.payment.list.HousePaymentManageViewModel
import kr.co.prinovo.user.R
import app.binding.LayoutComposeBinding
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class HousePaymentListFragment : Hilt_HousePaymentListFragment<LayoutComposeBinding>() {
    override val layoutId: Int get() = R.layout.layout_compose

    private val viewModel: HousePaymentManageViewModel by viewModels()

    override fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
    }

    override fun setUi() {
        binding.composeView.apply {
            // Keeps the composition alive until the view is detached from its window or released
            // by its pooling container, then disposes it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                PrinoVoTheme {
                    HousePaymentListScreen(viewModel)
                }
            }
        }
    }
}
