/*
 * Submits a paid return request by checking the collected form data, then either sending it with
 * the selected card or raising a card alert. requestClaimPayment reads paymentData and uiState
 * from ClaimPaymentViewModel and reports through its snackbarState, mutableSuccess and
 * mutableAlert events.
 */
package app.store.claim

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import app.house.manager.CardSelectionState
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.claim.StoreReturnRequestBody

internal class StoreClaimPaymentViewModel(
    private val storeRepository: StoreRepository,
    private val appContext: Context,
    savedStateHandle: SavedStateHandle
) : ClaimPaymentViewModel(storeRepository, appContext, savedStateHandle) {

    override fun requestClaimPayment() {
        // Nothing happens until form data exists.
        val data = paymentData.value ?: return
        // A prepared error message blocks submission and is shown in the snackbar instead, so no
        // request is sent.
        if (data.errorMessage != null) {
            snackbarState.value = Event(data.errorMessage)
            return
        }
        cleaningScopeLaunch {
            val paymentUi = uiState.value ?: return@cleaningScopeLaunch
            val storePaymentUi = paymentUi.storePaymentUi ?: return@cleaningScopeLaunch
            when (storePaymentUi) {
                is CardSelectionState.SelectedCard -> {
                    // The chosen reason id is sent as reasonId, together with the card's payment
                    // id.
                    val body = StoreReturnRequestBody(
                        orderItemCompositionIds = data.orderItemCompositionIds,
                        reasonId = data.reasonId,
                        detailReason = data.detailReason,
                        imageUrlList = data.imageUrlList,
                        pickupAddress = data.pickupAddress,
                        pickupLocation = data.pickupLocation,
                        etcPickupLocation = data.etcPickupLocation,
                        customerName = data.customerName,
                        customerPhone = data.customerPhone,
                        cardId = storePaymentUi.payment.id
                    )
                    // The success message comes from the server response, and a thrown error skips
                    // the success event.
                    val response = storeRepository.postReturnPayment(body = body)
                    mutableSuccess.value = Event(response.successMessage)
                }

                // When no card is chosen, the selection state itself is sent as an alert and no
                // request is made.
                CardSelectionState.HasCard,
                CardSelectionState.NoCard -> {
                    mutableAlert.value = Event(storePaymentUi)
                }
            }
        }
    }
}
