/*
 * Hosts the Compose success screen shown after a gift is sent and connects it to two view models.
 * GiftSuccessViewModel is scoped to this fragment, while GiftCardViewModel is shared across the
 * host activity. The fragment logs a page view on each resume and clears the shared gift-card
 * model when it is destroyed. The screen's callbacks either move to the sent-gifts list or open
 * the gift-add activity.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.success

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.res2.ViewIds
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import gift.GiftCardViewModel
import calletec.GiftDirection
import kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity
import kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment

@AndroidEntryPoint
class GiftSuccessFragment : Hilt_GiftSuccessFragment() {
    private val successViewModel: GiftSuccessViewModel by viewModels()
    /**
     * Activity-scoped, so this instance outlives the fragment.
     */
    private val giftCardViewModel: GiftCardViewModel by activityViewModels()

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(this, successViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared model here because the activity would otherwise keep it alive after
        // this screen is gone.
        giftCardViewModel.clear()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the fragment returns to the foreground, so the view is logged
        // every time, not once.
        successViewModel.submitViewModelAction(GiftSuccessAction.LogViewPage)
    }

    @Composable
    override fun ComposeContent() {
        GiftSuccessScreen(
            viewModel = successViewModel,
            modifier = Modifier.fillMaxSize(),
            onClickSentBox = { navigateToCalleTecFragment() },
            onClickRegisterGift = { giftId -> openGiftAdd(this, giftId) }
        )
    }

    private fun navigateToCalleTecFragment() {
        // If no nav controller is found, the call returns null and navigation is skipped silently.
        findNavControllerSafely()?.navigate(
            ViewIds.calleTecFragment,
            CalleTecFragment.getBundle(GiftDirection.SENT.ordinal),
            NavAnimations.setSlideAnimPullInRight(ViewIds.giftMainFragment, false)
        )
    }

    companion object {
        fun getBundle(giftId: Int): Bundle = bundleOf("EXTRA_GIFT_ID" to giftId)

        private fun openGiftAdd(fragment: GiftSuccessFragment, giftId: Int) {
            fragment.requireContext().startActivity(GiftAddActivity.newIntent(fragment.requireContext(), giftId))
            // The pop keeps giftMainFragment on the stack (inclusive false), so backing out of
            // GiftAddActivity lands there.
            fragment.findNavControllerSafely()?.popBackStack(
                destinationId = ViewIds.giftMainFragment,
                inclusive = false
            )
        }
    }
}
