/*
 * Embeds a Compose discount-code screen in a view-based fragment and returns its result to the
 * activity-wide store state. The screen is driven by a view model owned by this fragment. When
 * that view model emits a code on onPassedCode, the code is written into the activity-scoped
 * StoreViewModel and the fragment pops itself off the back stack. Loading and dialog state from
 * the screen's view model is observed alongside.
 */
package kr.co.prinovo.user.presentation.view.store.managerdiscountcode

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import discountcode.ui.ManagerDiscountCodeScreen
import discountcode.ui.ManagerDiscountCodeViewModel
import app.res2.LayoutIds
import app.store.StoreViewModel
import app.theme2.PrinoVoTheme
import app.util.collectWithViewLifeCycle
import app.util.findNavControllerSafely

@AndroidEntryPoint
class ManagerDiscountCodeFragment :
    Hilt_ManagerDiscountCodeFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity scope shares this instance with the screen that opened this one, so the code
     * written here is still there after the pop.
     */
    private val discountCodeViewModel: StoreViewModel by activityViewModels()
    /**
     * Fragment scope ties this view model to this fragment only.
     */
    private val managerViewModel by viewModels<ManagerDiscountCodeViewModel>()

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(managerViewModel, false)
        // Hands the confirmed code to the shared store view model and leaves this screen.
        collectWithViewLifeCycle(managerViewModel.onPassedCode) { code ->
            discountCodeViewModel.updateManagerDiscountCode(code)
            findNavControllerSafely()?.popBackStack()
        }
    }

    override fun setUi() {
        with(binding.composeView) {
            // Disposes the composition when the view's lifecycle is destroyed rather than on
            // window detach, matching the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    ManagerDiscountCodeScreen(
                        viewModel = managerViewModel,
                        modifier = Modifier
                            .fillMaxSize()
                            .navigationBarsPadding(),
                    )
                }
            }
        }
        // Runs after setContent, so the finish signal follows composition setup.
        initLayout()
    }

    private fun initLayout() = onSetUiFinished()
}
