/*
 * Hosts the one-room reservation summary as Compose content inside a Hilt fragment and hands the
 * screen two view models. One is shared with the activity, and the other belongs to this fragment.
 * The fragment logs a page view on each resume and ties loading and dialog handling to its view
 * lifecycle.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import app.reservation.house3.HouseReservationViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class OneRoomSummaryFragment : Hilt_OneRoomSummaryFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity-scoped, so the same instance is shared with the activity's other fragments.
     */
    private val summaryViewModel by activityViewModels<HouseReservationViewModel>()
    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed for good.
     */
    private val reservationViewModel by viewModels<OneRoomSummaryViewModel>(
        ownerProducer = { this }
    )

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(this, reservationViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen logs another page view.
        reservationViewModel.submitViewModelAction(ReservationSummaryEvent.LogViewPage)
    }

    override fun setUi() {

        setBackPressEnabled(false)
        contentBinding.composeView.apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not merely
            // until the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    OneRoomSummaryScreen(
                        summaryViewModel,
                        reservationViewModel
                    )
                }
            }
        }
    }
}
