/*
 * Shows the welfare code verification Compose screen in a fragment whose layout holds one
 * ComposeView. setUi hides the app bar and mounts the screen under the app theme with the
 * Hilt-provided view model, whose loading and dialog state is observed after the base class's own
 * view-lifecycle observation.
 */
package kr.co.prinovo.user.presentation.view.setting.welfare.code

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import welfare.verify.WelfareCodeVerifyScreen
import welfare.verify.WelfareCodeVerifyViewModel

@AndroidEntryPoint
class WelfareCodeVerifyFragment : Hilt_WelfareCodeVerifyFragment<LayoutComposeBinding>() {
    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    private val viewModel: WelfareCodeVerifyViewModel by viewModels()

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(viewModel)
    }

    override fun setUi() {
        hideAppBar()

        contentBinding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PrinoVoTheme {
                    // Back pops this fragment off the navigation stack; if no nav controller is
                    // found, the click does nothing.
                    WelfareCodeVerifyScreen(
                        onBackClick = {
                            findNavControllerSafely()?.popBackStack()
                        },
                        viewModel = viewModel,
                    )
                }
            }
        }
    }
}
