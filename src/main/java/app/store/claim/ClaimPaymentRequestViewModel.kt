/*
 * Sends the exchange payment request, built from the claim data in saved state and the card the
 * user chose. It reads paymentData and uiState from the parent. Depending on the card selection
 * state, it answers through the parent's success or alert LiveData.
 */
package app.store.claim

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.house.manager.CardSelectionState
import app.resources.Event
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.claim.StoreExchangeRequestBody

class ClaimPaymentRequestViewModel(
    private val repository: StoreRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : ClaimPaymentViewModel(repository, context, savedStateHandle) {

    override fun requestClaimPayment() {
        // Checked before launching, so no coroutine starts when there is no payment data.
        val paymentData = this.paymentData.value ?: return

        cleaningScopeLaunch {
            val uiState = uiState.value ?: return@cleaningScopeLaunch

            // uiState stays null until the parent sees a description, and a null storePaymentUi
            // also ends the request without any success or alert.
            val paymentUi = uiState.storePaymentUi ?: return@cleaningScopeLaunch

            when (paymentUi) {
                is CardSelectionState.SelectedCard -> {
                    // Only this branch needs a shipping address; without one, nothing is sent and
                    // no alert is raised.
                    val shippingAddress =
                        paymentData.shippingAddress ?: return@cleaningScopeLaunch
                    val requestBody = StoreExchangeRequestBody(
                        paymentData.orderItemCompositionIds,
                        paymentData.reasonId,
                        paymentData.detailReason,
                        paymentData.imageUrlList,
                        paymentData.pickupAddress,
                        shippingAddress,
                        paymentData.pickupLocation,
                        paymentData.etcPickupLocation,
                        paymentData.customerName,
                        paymentData.customerPhone,
                        paymentUi.payment.id,
                    )
                    // The response's successMessage becomes a one-shot Event for observers of
                    // successSuccessPayment.
                    val message = repository.postExchangePayment(requestBody).successMessage

                    mutableSuccess.value = Event(message)
                }

                // 선택된 카드가 없으면 카드 확인 이벤트를 보냅니다.
                CardSelectionState.HasCard, CardSelectionState.NoCard -> mutableAlert.value = Event(paymentUi)
            }
        }
    }
}
