/*
 * Shows the payment screen as Compose content inside a view-binding fragment layout, giving it two
 * view models: one shared at activity scope and one owned by this fragment. setUi turns off back
 * press and sets the content, observeOnViewLifecycle links the fragment's loading and dialog
 * handling to the fragment-scoped model, and onResume sends a page-view log event.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.house3.HouseReservationViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class AldaNoFragment : Hilt_AldaNoFragment<LayoutComposeBinding>() {
    /**
     * Activity scope lets this model's state be shared with other fragments of the same activity.
     */
    private val roomViewModel: HouseReservationViewModel by activityViewModels()
    private val payViewModel: AldaNoViewModel by viewModels()

    override val layoutResId: Int get() {
        return LayoutIds.layout_compose
    }

    override fun setUi() {
        setBackPressEnabled(false)
        with(binding.composeView) {
            // Disposing with the view tree lifecycle frees the composition when the fragment's
            // view is destroyed, not only when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    AldaNoScreen(
                        mainViewModel = roomViewModel,
                        viewModel = payViewModel
                    )
                }
            }
        }

    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        observeLoadingAndDialog(payViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the event is sent on every return to this screen, not
        // only once.
        payViewModel.submitViewModelAction(BelsaZoEvent.LogViewPage)
    }

}
