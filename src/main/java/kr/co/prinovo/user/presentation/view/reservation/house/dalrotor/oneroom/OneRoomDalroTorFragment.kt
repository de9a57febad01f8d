/*
 * Hosts a Compose screen inside a view-binding layout, passing it an activity-scoped reservation
 * view model and a fragment-scoped one-room view model. The fragment-scoped model gets a state
 * fetch for service type "FULL" once on creation and a page-view log on each resume.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.res.R
import app.reservation.house3.HouseReservationViewModel
import app.theme2.PrinoVoTheme
import app.ui.LoadingDialogManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneRoomDalroTorFragment :
    Hilt_OneRoomDalroTorFragment<LayoutComposeBinding>() {

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<HouseReservationViewModel>()
    private val dalroTorViewModel by viewModels<OneRoomCleaningViewModel>()

    override val layoutResId: Int = R.layout.layout_compose

    override fun setUi() {
        LoadingDialogManager.hide(requireContext())

        binding.composeView.run {
            // Ties disposal of the composition to the view leaving its window or being released
            // from a pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                PrinoVoTheme {
                    OneRoomDalroTorScreen(
                        mainViewModel = viewModel,
                        viewModel = dalroTorViewModel,
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(this, dalroTorViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs once per fragment instance, so recreating only the view does not fetch
        // again.
        dalroTorViewModel.submitViewModelAction(OneRoomViewAction.FetchDalroTorState(serviceType = "FULL"))
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground, so a page view is logged each time.
        dalroTorViewModel.submitViewModelAction(OneRoomViewAction.LogViewPage)
    }
}
