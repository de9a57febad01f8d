/*
 * Hosts the one-room entrance step as a Compose screen inside a shared compose layout. The view
 * model comes through Hilt, and loading and dialogs are observed through a common helper. Each
 * resume sends a page-view log action, and the screen is drawn within the app theme.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class HouseOneRoomEntranceFragment : Hilt_HouseOneRoomEntranceFragment<LayoutComposeBinding>() {
    override val layoutResId: Int = LayoutIds.layout_compose

    private val viewModel: HouseOneRoomEntranceViewModel by viewModels()

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(this, viewModel)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs another view.
        viewModel.submitViewModelAction(OneRoomEntranceAction.LogViewPage)
    }

    override fun setUi() {
        setBackPressEnabled(false)

        // 라이프 사이클과 연관된 뷰
        contentBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        contentBinding.composeView.setContent {
            PrinoVoTheme {
                HouseOneRoomEntranceScreen(viewModel = viewModel)
            }
        }
    }
}
