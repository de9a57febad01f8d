/*
 * Hosts the one-room regular date selection Compose screen in a fragment, sharing one view model
 * between the screen, the loading and dialog observer, and the page-view log event.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneRoomFlowRegularDateSelectionFragment :
    Hilt_OneRoomFlowRegularDateSelectionFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * viewModels() scopes this instance to the fragment, so the screen and the observers work on
     * the same state.
     */
    private val viewModel: OneRoomRegularDateTimeViewModel by viewModels()

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this page logs another view.
        viewModel.submitViewModelAction(RegularDateTimeEvent.LogViewPage)
    }

    override fun setUi() {
        setBackPressEnabled(false)
        contentBinding.composeView.apply {
            // Disposes the composition when the view's lifecycle is destroyed rather than when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme { OneRoomFlowRegularDateSelectionScreen(viewModel) }
            }
        }
    }
}
