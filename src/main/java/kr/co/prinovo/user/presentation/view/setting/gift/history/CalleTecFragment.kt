/*
 * Hosts the Compose gift history screen and turns its navigation callbacks into
 * navigation-controller moves to the detail and choice destinations. A fragment-scoped history
 * view model loads the sent and received lists. An activity-scoped gift card view model is
 * observed so that cancellations refresh the sent list. Child events and pushes reload the
 * received list.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.history

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.res2.ViewIds
import app.util.findNavControllerSafely
import app.schedule2.GiftAddRegisteredEvent
import gift.GiftCardViewModel
import calletec.GiftDirection
import calletec.CalleTecScreen
import calletec.CalleTecViewModel
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelFragment
import kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailFragment

class CalleTecFragment : Hilt_CalleTecFragment() {
    companion object {
        private const val EXTRA_TAB_INDEX          = "EXTRA_TAB_INDEX"

        /**
         * A null index is still put under the key, so the bundle always carries the entry.
         */
        fun getBundle(index: Int?): Bundle {
            return bundleOf(EXTRA_TAB_INDEX to index)
        }
    }

    private val historyViewModel: CalleTecViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * rather than being created per fragment.
     */
    private val cancelViewModel: GiftCardViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        // Received details are opened by gift id and type with a null index; sent details are
        // opened by index alone with null id and type.
        CalleTecScreen(
            viewModel            = historyViewModel,
            navigateToGiftReceivedDetailFragment = { giftId, giftType -> navigateToGiftDetail(GiftDetailFragment.getBundle(null, giftId, giftType)) },
            navigateToGiftSentDetailFragment = { index -> navigateToGiftDetail(GiftDetailFragment.getBundle(index, null, null)) },
            navigateToPellaVelFragment = { navigateToPellaVel() },
        )
    }

    /**
     * The observer is bound to the view lifecycle, so it stops when the view is destroyed.
     */
    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        // A cancelled sent gift refreshes the sent list
        cancelViewModel.onCancelGiftSent.observe(viewLifecycleOwner) {
            historyViewModel.getCalleTec(GiftDirection.SENT)
        }
    }

    override fun onChildEvent(eventObject: Any) {
        // A code registered in this box's add sheet refreshes the received list too
        if (eventObject === GiftAddRegisteredEvent) historyViewModel.getCalleTec(GiftDirection.RECEIVED)
        if(eventObject !is PushData) return
        // Of the pushes, only a "GIFT_ADD" push refreshes the received list; other push types and
        // other events are ignored.
        when (eventObject.type) {
            "GIFT_ADD" -> {
                historyViewModel.getCalleTec(GiftDirection.RECEIVED)
            }
        }
    }

    private fun navigateToPellaVel() {
        // The controller lookup returns null when unavailable, and the navigation is then skipped
        // without error.
        findNavControllerSafely()?.navigate(
            resId = ViewIds.pellaVelFragment,
            args = PellaVelFragment.getBundle(null),
            navOptions = NavAnimations.setSlideAnimPullInRight(ViewIds.pellaVelFragment, true)
        )
    }

    /**
     * Both detail routes share this destination and differ only in the bundle they pass.
     */
    private fun navigateToGiftDetail(bundle : Bundle) {
        findNavControllerSafely()?.navigate(
            resId = ViewIds.giftDetailFragment,
            args = bundle,
            navOptions = NavAnimations.setPullAnim()
        )
    }
}
