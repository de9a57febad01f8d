/*
 * Shows the one-room service-time explanation in a Compose view hosted by a Hilt fragment. Once
 * the view is created, setUi sets the title and mounts a composition. That composition reads the
 * view model's state and renders OneRoomServiceTimeExplainContent again with each new state.
 */
package app.service

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility

@AndroidEntryPoint
class OneRoomServiceTimeExplainDialog : HiltFragment<LayoutComposeBinding>() {

    override val layoutId = LayoutIds.layout_compose
    override val behaviorMode = SheetState.NONE
    override val imgHeadYn = false
    override val titleMode = FontSize.REGULAR
    override val closeButtonType = SideVisibility.RIGHT

    /**
     * The view model is created lazily on first access inside setUi and is scoped to this
     * fragment.
     */
    private val viewModel by viewModels<OneRoomServiceTimeExplainViewModel>()

    private fun setUi() {
        setTitle(getString(StringResources.date_of_time))
        viewDataBinding.composeView.apply {
            // Disposes the composition when the view detaches from its window, so state collection
            // does not outlive the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                PrinoVoTheme {
                    OneRoomServiceTimeExplainContent(
                        state = viewModel.state.collectAsStateWithLifecycle().value
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
    }
}
