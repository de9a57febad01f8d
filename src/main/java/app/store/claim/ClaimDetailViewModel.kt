/*
 * Loads the detail of an exchange claim into the shared UI state and lets the user cancel that
 * claim. Both actions read itemCompositionId from the base class and do nothing when it is null.
 */
package app.store.claim

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.user.network.coroutine.store.StoreRepository

class ClaimDetailViewModel(
    private val repository: StoreRepository,
    savedStateHandle: SavedStateHandle,
) : StoreClaimBaseViewModel(savedStateHandle) {
    init {
        // Runs after the base class init, so the detail request starts while the view model is
        // being constructed.
        getClaimDetail()
    }

    override fun cancelClaim() {
        cleaningScopeLaunch {
            val itemCompositionId = itemCompositionId ?: return@cleaningScopeLaunch
            repository.postCancelExchange(itemCompositionId)
            // Emitted only after postCancelExchange returns, so a failing request never signals a
            // cancel.
            mutableCancelClaim.emit(Unit)
        }
    }

    override fun getClaimDetail() {
        cleaningScopeLaunch {
            val itemCompositionId = itemCompositionId ?: return@cleaningScopeLaunch

            val storeOrderDetail = repository.getExchangeDetail(itemCompositionId)

            mutableUiState.value = StoreClaimDetailUiState(
                storeOrderDetail.header,
                storeOrderDetail.itemCompositionSection,
                storeOrderDetail.pickupAddressSection,
                storeOrderDetail.shippingAddressSection,
                storeOrderDetail.isCancelAvailable,
                null,
                null,
            )
        }
    }
}
