/*
 * Hosts a Compose screen inside the fragment's binding layout and connects it to two view models.
 * Loading and dialog state from the fragment-scoped screen model are observed, and dismissing the
 * screen sends ShowBackScreen to the activity-scoped reservation model instead of navigating
 * directly.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.edit

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.reservation.house3.HouseReservationViewModel
import app.reservation.house3.ReservationIntent
import app.theme2.PrinoVoTheme
import app.common.observeLoadingAndDialog
import app.res2.LayoutIds
import dagger.hilt.android.AndroidEntryPoint
import di.garbage.HouseRegularObsaZaViewModel
import di.garbage.HouseOneRoomObsaZaScreen
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class HouseOneRoomObsaZaFragment : Hilt_HouseOneRoomObsaZaFragment<LayoutComposeBinding>() {
    override val layoutResId = LayoutIds.layout_compose
    /**
     * Scoped to this fragment, so its state is dropped when the fragment is removed.
     */
    private val viewModel by viewModels<HouseRegularObsaZaViewModel>()

    /**
     * Shared with the other fragments of the hosting activity, which lets this screen pass
     * navigation requests to the activity-level flow.
     */
    private val actionViewModel by activityViewModels<HouseReservationViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    override fun setUi() {
        setBackPressEnabled(false)
        setNavigationType(ScreenTransition.CLOSE_B)

        contentBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseOneRoomObsaZaScreen(
                        onDismiss = {
                            actionViewModel.submitViewModelAction(ReservationIntent.ShowBackScreen)
                        },
                        viewModel = viewModel,
                    )
                }
            }
        }
    }
}
