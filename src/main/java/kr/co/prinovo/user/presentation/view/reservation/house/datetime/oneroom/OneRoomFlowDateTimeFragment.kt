/*
 * Shows a Compose date-time screen inside this fragment's compose view, wrapped in the app theme
 * and driven by a fragment-scoped view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.R
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneTimeDateTimeViewModel
import app.binding.LayoutComposeBinding
import app.theme2.PrinoVoTheme
import app.util.setStatusBarDarkTextColor
import sq.OneRoomFlowDateTimeScreen

@AndroidEntryPoint
class OneRoomFlowDateTimeFragment : Hilt_OneRoomFlowDateTimeFragment<LayoutComposeBinding>() {
    override val layoutResId = R.layout.layout_compose

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with the
     * activity or other fragments.
     */
    private val viewModel: OneTimeDateTimeViewModel by viewModels()

    override fun setUi() {
        requireActivity().setStatusBarDarkTextColor(false)

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    OneRoomFlowDateTimeScreen(viewModel)
                }
            }
        }
    }

}
