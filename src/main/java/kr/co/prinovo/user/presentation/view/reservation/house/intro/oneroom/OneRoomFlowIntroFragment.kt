/*
 * Hosts the one-room reservation intro as a Compose screen inside a fragment and passes it two
 * view models: the activity-scoped reservation one and a fragment-scoped intro one. Menu taps and
 * each resume become intro view model actions. The intro state is collected for the view
 * lifecycle, and its navigation type and coverage URL set the toolbar.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import reservation.oneroom.intro.OneRoomFlowIntroState
import kr.co.prinovo.common.base.ScreenTransition
import app.theme.DefaultState
import app.theme.LabelStyle
import res.R
import app.reservation.house3.HouseReservationViewModel
import app.theme2.PrinoVoTheme
import app.menu.HelpMenuIcon
import app.util.collectWithViewLifeCycle
import app.util.observeLoadingAndDialog

class OneRoomFlowIntroFragment :
    Hilt_OneRoomFlowIntroFragment<LayoutComposeBinding>() {

    /**
     * Scoped to the activity, so this reservation view model is shared with other fragments of the
     * same activity.
     */
    private val introViewModel by activityViewModels<HouseReservationViewModel>()

    /**
     * Scoped to this fragment; its state drives both the screen and the toolbar.
     */
    private val flowViewModel by viewModels<OneRoomIntroViewModel>()

    override val layoutResId: Int get() {
        return R.layout.layout_compose
    }

    override fun setUi() {
        setBackPressEnabled(false)

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    OneRoomFlowIntroScreen(
                        mainViewModel = introViewModel,
                        viewModel = flowViewModel,
                    )
                }
            }
        }
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        flowViewModel.submitViewModelAction(OneRoomIntroAction.CleaningScopeMenuClicked)
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(flowViewModel)

        collectWithViewLifeCycle(flowViewModel.state) {
            handleState(it)
        }
    }

    private fun handleState(state: OneRoomFlowIntroState) {
        setNavigationType(state.navigationType)

        // The menu is only offered when there is a service coverage page to show
        val showMenu = !state.oneRoomIntro?.serviceCoverageUrl.isNullOrBlank()
        setMenuType(if (showMenu) HelpMenuIcon else DefaultState)
    }

    companion object {
        fun getBundle(
            naviType: ScreenTransition = ScreenTransition.BACK_B,
        ): Bundle {
            return bundleOf(
                "EXTRA_NAVI_TYPE" to naviType,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so one visit can log more
        // than one page view.
        flowViewModel.submitViewModelAction(OneRoomIntroAction.LogViewPage)
    }
}
