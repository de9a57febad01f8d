/*
 * Loads a return's detail as soon as the view model is created and lets the user cancel that
 * return. Both actions run in cleaningScopeLaunch and stop silently when no claim id was passed.
 * Results reach the screen through the base class flows: the detail goes into uiState and a
 * finished cancel goes into cancelSuccess.
 */
package app.store.claim

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.user.network.coroutine.store.StoreRepository

internal class StoreClaimDetailViewModel(
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle
): StoreClaimBaseViewModel(savedStateHandle) {

    init {
         getClaimDetail()
    }

    override fun getClaimDetail() {
        cleaningScopeLaunch {
            val orderItemCompositionId = itemCompositionId ?: return@cleaningScopeLaunch
            val response = storeRepository.getReturnDetail(orderItemCompositionId)
            mutableUiState.value = StoreClaimDetailUiState(
                header = response.header,
                itemComposition = response.itemCompositionSection,
                pickupAddress = response.pickupAddressSection,
                shippingAddress = null,
                isCancelAvailable = response.isCancelAvailable,
                refund = response.refund,
                refundReplaceText = response.refundReplaceText
            )
        }
    }

    override fun cancelClaim() {
        cleaningScopeLaunch {
            val orderItemCompositionId = itemCompositionId ?: return@cleaningScopeLaunch
            storeRepository.postCancelReturn(orderItemCompositionId)
            // Signalled only after postCancelReturn returns, so a thrown error skips it.
            mutableCancelClaim.emit(Unit)
        }
    }



}
