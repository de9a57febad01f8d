/*
 * Shows a Compose editing screen inside a fragment whose layout holds a single compose view. One
 * fragment-scoped view model drives both the screen and the loading and dialog observer. setUi
 * sets the transition and back-press behaviour, then sets content whose dismiss callback pops the
 * navigation back stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.edit

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.common.observeLoadingAndDialog
import ui.garbage.edit.HousePartialObsaZaScreen
import ui.garbage.edit.OneTimeDalroTorEditViewModel
import kr.co.prinovo.common.base.ScreenTransition
import app.util.findNavControllerSafely
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

/*
 * Compose screen for editing the partial garbage options of a house reservation.
 */
@AndroidEntryPoint
class HousePartialObsaZaFragment :
    Hilt_HousePartialObsaZaFragment<LayoutComposeBinding>() {
    override val layoutResId = LayoutIds.layout_compose
    /**
     * Scoped to this fragment by viewModels, so the screen and observeLoadingAndDialog share the
     * same instance.
     */
    private val viewModel by viewModels<OneTimeDalroTorEditViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }


    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
        setBackPressEnabled(false)
        contentBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val fragment = this@HousePartialObsaZaFragment
            setContent {
                PrinoVoTheme {
                    // Remembered per fragment so recompositions pass the same lambda instance to
                    // the screen.
                    val navigateBack = remember(fragment) {
                        { fragment.navigateBack() }
                    }
                    HousePartialObsaZaScreen(
                        viewModel = viewModel,
                        onDismiss = navigateBack
                    )
                }
            }
        }
    }

    /**
     * Does nothing when findNavControllerSafely returns null, so the screen stays open in that
     * case.
     */
    private fun navigateBack() {
        findNavControllerSafely()?.popBackStack()
    }
}
