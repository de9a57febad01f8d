/*
 * Shows the welfare email verification Compose screen in a fragment with one ComposeView,
 * observing its view model's loading and dialog state. setUi mounts the screen with a back action
 * that closes the host activity and a next action that opens the code verification fragment.
 */
package kr.co.prinovo.user.presentation.view.setting.welfare.email

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.common.NavAnimations
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import welfare.email.WelfareEmailVerifyScreen
import welfare.email.WelfareEmailVerifyViewModel

@AndroidEntryPoint
class WelfareEmailVerifyFragment : Hilt_WelfareEmailVerifyFragment<LayoutComposeBinding>() {
    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    private val viewModel: WelfareEmailVerifyViewModel by viewModels()

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(viewModel)
    }

    override fun setUi() {
        hideAppBar()

        contentBinding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not on
            // mere detachment from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PrinoVoTheme {
                    // Back finishes the activity instead of popping; next slides the code screen
                    // in from the right and does nothing if no nav controller is found.
                    WelfareEmailVerifyScreen(
                        onBackClick = {
                            requireActivity().finish()
                        },
                        moveNextScreen = {
                            findNavControllerSafely()?.navigate(
                                ViewIds.welfareCodeVerifyFragment,
                                null,
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        },
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds arguments holding the email under the EXTRA_WELFARE_EMAIL key; a null email is
         * stored as null.
         */
        fun getBundle(email: String?): Bundle = bundleOf("EXTRA_WELFARE_EMAIL" to email)
    }
}
