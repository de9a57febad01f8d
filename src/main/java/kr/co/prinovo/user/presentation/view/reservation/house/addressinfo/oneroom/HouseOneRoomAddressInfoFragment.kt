/*
 * Hosts the one-room address form: the fragment inflates a layout holding a single ComposeView,
 * renders HouseOneRoomAddressInfoScreen inside the app theme, and hands it the same view model it
 * uses to log page views.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class HouseOneRoomAddressInfoFragment : Hilt_HouseOneRoomAddressInfoFragment<LayoutComposeBinding>() {

    override val layoutResId = LayoutIds.layout_compose
    private val viewModel by viewModels<OneRoomAddressInfoViewModel>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another page view.
        viewModel.submitViewModelAction(OneRoomAddressInfoAction.LogViewPage)
    }

    override fun setUi() {
        setBackPressEnabled(false)

        contentBinding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // does not outlive the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseOneRoomAddressInfoScreen(viewModel)
                }
            }
        }

    }
}
