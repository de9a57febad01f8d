/*
 * Hosts a Compose screen and routes its two callbacks to navigation destinations with a slide-in
 * animation. The view model is scoped to this fragment. observeViewModel adds loading and dialog
 * observation on top of the base behaviour. Each resume submits a page-view analytics action, so
 * coming back to this screen logs it again. getBundle builds the arguments whose key the view
 * model reads from its SavedStateHandle.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.choice

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.R

@AndroidEntryPoint
class PellaVelFragment : Hilt_PellaVelFragment() {

    private val viewModel: PellaVelViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        PellaVelScreen(
            viewModel,
            modifier = Modifier.fillMaxSize(),
            onCompleteAction = { navigateToGiftReceiver(this) },
            onBackAction = { navigateToPaySummary(this) },
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.submitViewModelAction(PellaVelAction.LogViewPage)
    }

    private fun navigateToGiftReceiver(fragment: Fragment) {
        // No navigation happens when findNavControllerSafely returns null.
        fragment.findNavControllerSafely()
            ?.navigate(
                R.id.giftReceiverFragment,
                null,
                NavAnimations.setSlideAnimPullInRight()
            )
    }

    private fun navigateToPaySummary(fragment: Fragment) {
        fragment.findNavControllerSafely()
            ?.navigate(
                R.id.giftPaySummaryFragment,
                null,
                NavAnimations.setSlideAnimPullInRight()
            )
    }

    companion object {
        /**
         * The key must match the one PellaVelViewModel reads from SavedStateHandle and later
         * clears there.
         */
        fun getBundle(giftListId: Int?): Bundle {
            return bundleOf(
                "EXTRA_GIFT_OPTION" to giftListId
            )
        }
    }
}
