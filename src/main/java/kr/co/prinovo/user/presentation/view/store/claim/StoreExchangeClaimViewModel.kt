/*
 * Drives the exchange claim screen on top of the state held by StoreClaimViewModel. On creation it
 * loads the exchange request form for storeOrderId and fills in notices, reasons, pickup defaults
 * and the image size limit. getClaimPaymentData asks the repository for the exchange cost of the
 * selected reason. If payment is required, the response goes straight to exchangePaymentResult.
 * Otherwise the exchange request is posted first and the same response is published afterwards.
 * Both paths use the first reason whose isSelected is true, so a reason must be chosen before the
 * call does anything.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.store.claim.ReasonUi
import app.resources.Event
import kotlinx.coroutines.flow.update
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.claim.StoreExchangePaymentResponse
import kr.co.prinovo.user.network.model.store.claim.StoreExchangeRequestBody
import mediacapture.UploadFileUseCase
import upload.PreSignedUrlRepository

class StoreExchangeClaimViewModel(
    private val storeRepository: StoreRepository,
    private val userMediaRepository: PreSignedUrlRepository,
    private val uploadMediaUseCase: UploadFileUseCase,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : StoreClaimViewModel(
    userMediaRepository = userMediaRepository,
    context = context,
    savedStateHandle = savedStateHandle,
    uploadMediaUseCase = uploadMediaUseCase,
) {
    /**
     * Carries one-shot events with the payment response. Observers receive it either when payment
     * is needed or after a no-payment exchange has been posted.
     */
    private val _exchangePaymentResult = MutableLiveData<Event<StoreExchangePaymentResponse>>()
    val exchangePaymentResult: LiveData<Event<StoreExchangePaymentResponse>> =
        _exchangePaymentResult

    init {
        getStoreClaimRequestForm()
    }

    override fun getClaimPaymentData() {
        // This is read outside the launched block, so a null ID returns without starting any work.
        val id = orderItemCompositionIds ?: return

        cleaningScopeLaunch {
            val selectedReason =
                uiState.value.claimRequestReasonData.reasons.firstOrNull { it.isSelected }
                    ?: return@cleaningScopeLaunch

            val response = storeRepository.getExchangePayment(id, selectedReason.id)
            if (response.isPayRequired.not()) {
                // No extra payment needed: submit the exchange request right away.
                submitExchangeRequest(response)
                return@cleaningScopeLaunch
            }
            // This is reached only when isPayRequired is true, and the response is posted without
            // submitting anything.
            _exchangePaymentResult.postValue(Event(response))
        }
    }

    /**
     * The ID, reason and addresses are read again from the current state rather than passed in, so
     * the request reflects whatever the form holds when this block runs.
     */
    private fun submitExchangeRequest(response: StoreExchangePaymentResponse) =
        cleaningScopeLaunch {
            val id = orderItemCompositionIds ?: return@cleaningScopeLaunch
            val selectedReason =
                uiState.value.claimRequestReasonData.reasons.firstOrNull { it.isSelected }
                    ?: return@cleaningScopeLaunch

            // Only images already held as URLs are sent; any other ClaimImageSource entries are
            // left out of imageUrlList.
            val imageUrl =
                uiState.value.claimRequestReasonData.imageUrls.filterIsInstance<ClaimImageSource.UrlImageSource>()
                    .map { it.url }

            // A null pickupAddress, shippingAddress or pickupLocation ends the block before the
            // post. In that case no request is sent and no result event is emitted.
            storeRepository.postExchangePayment(
                StoreExchangeRequestBody(
                    orderItemCompositionIds = id,
                    reasonId = selectedReason.id,
                    detailReason = uiState.value.claimRequestReasonData.detailReason.text.toString(),
                    imageUrlList = imageUrl,
                    pickupAddress = uiState.value.claimRequestAddressData.pickupAddress
                        ?: return@cleaningScopeLaunch,
                    shippingAddress = uiState.value.claimRequestAddressData.shippingAddress
                        ?: return@cleaningScopeLaunch,
                    pickupLocation = uiState.value.claimRequestAddressData.pickupLocation
                        ?: return@cleaningScopeLaunch,
                    etcPickupLocation = uiState.value.claimRequestAddressData.etcPickupLocation.text.toString(),
                    customerName = uiState.value.claimRequestAddressData.customerName,
                    customerPhone = uiState.value.claimRequestAddressData.customerPhone,
                    cardId = null
                )
            )
            // The response is emitted only after postExchangePayment returns. If that call throws,
            // this line is not reached.
            _exchangePaymentResult.value = Event(response)
        }

    /**
     * This runs from init. Without a storeOrderId nothing is loaded, and the existing state stays
     * as it is.
     */
    override fun getStoreClaimRequestForm() {
        cleaningScopeLaunch {
            val id = storeOrderId ?: return@cleaningScopeLaunch
            val data = storeRepository.getExchangeRequestForm(id)

            itemState.update { it.copy(notices = data.notices) }

            claimFormState.update {
                // Every reason starts unselected, so getClaimPaymentData returns early until one
                // is marked selected.
                val reasons = data.reasons.map { reason ->
                    ReasonUi(
                        id = reason.id,
                        name = reason.name,
                        isDetailRequired = reason.isDetailRequired,
                        isImageRequired = reason.isImageRequired,
                        isSelected = false
                    )
                }

                it.copy(reasons = reasons)
            }

            // The pickup and shipping addresses are prefilled from the server defaults. A null
            // customer name or phone becomes an empty string.
            pickupState.update {
                it.copy(
                    pickupAddress = data.defaultPickUpAddress,
                    shippingAddress = data.defaultShippingAddress,
                    customerName = data.customerName.orEmpty(),
                    customerPhone = data.customerPhone.orEmpty()
                )
            }

            // Takes the per-image byte limit from the form response.
            maxImageBytes = data.maxImageByteSize
        }
    }
}
