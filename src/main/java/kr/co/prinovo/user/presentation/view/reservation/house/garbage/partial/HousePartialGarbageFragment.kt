/*
 * Shows the partial house reservation's garbage step as Compose content inside a fragment. The
 * fragment-scoped garbage view model drives the screen, and the screen hands a destination id back
 * through moveNextScreen. The activity-scoped reservation view model owns the shared bottom
 * button, and that button's clicks come back here as a NextScreen action.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial

import android.os.Bundle
import analytics.AnalyticsManager
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel

@AndroidEntryPoint
class HousePartialGarbageFragment :
    Hilt_HousePartialGarbageFragment<LayoutComposeBinding>(), BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity scope means every fragment of the reservation shares this instance, and it survives
     * navigation between them.
     */
    private val mainViewModel: HousePartialReservationViewModel by activityViewModels()
    /**
     * Fragment scope means a new instance is created along with a new fragment.
     */
    private val garbageViewModel: GarbageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment creation, unlike the page-view action
        // sent on every resume.
        AnalyticsManager.addFirebaseEvent("가사_쓰레기배출_화면")
    }

    override fun setUi() {
        applyStatusBarPadding()

        with(contentBinding.composeView) {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HousePartialGarbageScreen(
                        viewModel = garbageViewModel,
                        moveNextScreen = { navigateToScreen(it) },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Both are sent again on every resume, including returns from later steps, so the bottom
        // button is re-requested each time this screen becomes visible.
        garbageViewModel.submitViewModelAction(PartialGarbageAction.LogViewPage)
        mainViewModel.submitViewModelAction(HousePartialAction.ShowBottomButton)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Shows the garbage view model's loading state and dialogs.
        observeLoadingAndDialog(garbageViewModel)
    }

    /**
     * The button lives outside this fragment, so the click is only forwarded; navigation happens
     * only if the screen later calls moveNextScreen.
     */
    override fun onClickBottomNextButton() {
        garbageViewModel.submitViewModelAction(PartialGarbageAction.NextScreen)
    }

    /**
     * When findNavControllerSafely yields null, nothing happens; otherwise the destination opens
     * with no arguments and a slide-in-from-right animation.
     */
    private fun navigateToScreen(@IdRes id: Int) {
        findNavControllerSafely()?.navigate(
            id,
            null,
            NavAnimations.setSlideAnimPullInRight(),
        )
    }
}
