package kr.co.prinovo.common.base.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.LayoutComposeBinding
import resources.R
import app.theme2.PrinoVoTheme

abstract class ToolbarComposeFragment : ToolbarFragment<LayoutComposeBinding>(){

    /**
     * The content is wrapped in PrinoVoTheme so ComposeContent is drawn with the app theme.
     */
    private fun setComposeView(){
        contentBinding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
               PrinoVoTheme {
                   ComposeContent()
               }
            }
        }
    }

    override fun setUi() {
        setComposeView()
    }

    @Composable
    abstract fun ComposeContent()

    /**
     * This layout must contain composeView, because contentBinding is cast to
     * LayoutComposeBinding.
     */
    override val layoutResId: Int
        get() = R.layout.layout_compose
}
