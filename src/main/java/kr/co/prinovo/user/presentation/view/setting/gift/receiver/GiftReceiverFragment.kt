/*
 * Hosts the receiver input screen in a Hilt-injected fragment and gives GiftReceiverScreen the
 * view model and two navigation callbacks. Loading and dialog output is observed through
 * observeLoadingAndDialog.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.receiver

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.util.observeLoadingAndDialog
import gift.contact.GiftContactDialog
import dagger.hilt.android.AndroidEntryPoint
import app.dialog2.showDialogSafely
import app.res2.ViewIds
import app.util.findNavControllerSafely

@AndroidEntryPoint
class GiftReceiverFragment : Hilt_GiftReceiverFragment() {
    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes but
     * not removal of the fragment.
     */
    private val viewModel by viewModels<ReceiverInputViewModel>()

    private fun navigateToGiftCardFragment() {
        // The controller lookup is nullable, and when it yields null the navigation is skipped.
        findNavControllerSafely()?.navigate(
            resId = ViewIds.giftCardFragment,
            args = null,
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun navigateToGiftRecentListDialog() {
        // requireActivity throws if the fragment is not attached to an activity.
        GiftContactDialog().showDialogSafely(requireActivity().supportFragmentManager)
    }

    @Composable
    override fun ComposeContent() {
        GiftReceiverScreen(
            viewModel = viewModel,
            moveGiftCardScreen = ::navigateToGiftCardFragment,
            moveRecentContactScreen = ::navigateToGiftRecentListDialog,
            modifier = Modifier.fillMaxSize()
        )
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from the card screen or the contact dialog,
        // so ViewPageOpened may be sent several times.
        viewModel.submitViewModelAction(ReceiverInputAction.ViewPageOpened)
    }
}
