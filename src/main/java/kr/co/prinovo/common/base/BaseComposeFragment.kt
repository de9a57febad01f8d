/*
 * Fragment base whose view is a ComposeView that renders the subclass's ComposeContent inside
 * PrinoVoTheme, in place of an inflated layout.
 */
package kr.co.prinovo.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme2.PrinoVoTheme

abstract class BaseComposeFragment : BaseFragment() {

    @Composable
    abstract fun ComposeContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The superclass's returned view is discarded; the ComposeView below becomes the
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    ComposeContent()
                }
            }
        }
    }

    override fun setUi() {
        // Compose에서는 비워둠
    }
}
