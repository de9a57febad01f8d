/*
 * Hosts the one-room garbage Compose screen in a fragment, using the shared compose layout under
 * the app theme. The fragment-scoped view model is shared with the loading and dialog observer and
 * with the screen, and a page-view log intent is sent on every resume.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class HouseOneRoomGarbageFragment : Hilt_HouseOneRoomGarbageFragment<LayoutComposeBinding>() {
    override val layoutResId: Int = LayoutIds.layout_compose

    val viewModel by viewModels<GarbageViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(this, viewModel)
    }

    override fun setUi() {
        setHasOptionsMenu(false)

        binding.composeView.run {
            // Ties disposal to the view's lifecycle rather than the fragment's, so a recreated
            // fragment view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseOneRoomGarbageScreen(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on each return to the foreground, not only on first creation, so the log
        // intent can be sent several times.
        viewModel.submitViewModelAction(OneRoomGarbageIntent.LogViewPage)
    }
}
