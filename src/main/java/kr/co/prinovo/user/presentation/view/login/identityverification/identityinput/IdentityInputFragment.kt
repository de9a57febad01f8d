/*
 * Hilt-injected fragment that hosts the identity input Compose screen. The screen's back callback
 * closes the hosting activity, and its next-step callback navigates to the code input destination.
 * Loading and dialog state from the view model is observed on the view lifecycle.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import app.common.NavAnimations
import app.res2.ViewIds

@AndroidEntryPoint
class IdentityInputFragment : Hilt_IdentityInputFragment() {

  private val viewModel: IdentityInputViewModel by viewModels()

  @Composable
  override fun ComposeContent() {
    IdentityInputScreen(
        viewModel = viewModel,
        onBackClick = this::finishActivity,
        moveToNextScreen = this::navigateToCodeInput
    )
  }

  override fun observeOnViewLifecycle() {
    super.observeOnViewLifecycle()
    observeLoadingAndDialog(viewModel)
  }

  /**
   * This runs on every resume, so coming back from the code input screen logs the page view again.
   */
  override fun onResume() {
    super.onResume()
    viewModel.submitViewModelAction(IdentityInputIntent.LogViewPage)
  }

  /**
   * Finishing the activity instead of popping the back stack means back leaves the whole flow.
   */
  private fun finishActivity() {
    requireActivity().finish()
  }

  // Forwards the hosting activity's intent extras to the code input screen.
  private fun navigateToCodeInput() {
    // If no nav controller is found, the safe call skips navigation without any error.
    findNavControllerSafely()?.navigate(
        resId = ViewIds.ciCodeInputFragment,
        args = activity?.intent?.extras,
        navOptions = NavAnimations.setSlideAnimPullInRight()
    )
  }

}
