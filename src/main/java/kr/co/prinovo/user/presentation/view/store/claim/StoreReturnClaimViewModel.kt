/*
 * Drives the return claim screen on top of the state held by StoreClaimViewModel. On creation it
 * loads the return request form for storeOrderId and fills in notices, unselected reasons, pickup
 * defaults and the image byte limit. getClaimPaymentData looks up the return cost for the first
 * selected reason. It posts that response to returnPaymentResult without submitting anything
 * itself.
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
import kr.co.prinovo.user.network.model.store.claim.StoreReturnPaymentResponse
import mediacapture.UploadFileUseCase
import upload.PreSignedUrlRepository

class StoreReturnClaimViewModel(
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
     * Carries one-shot events with the return payment response. One is posted for every completed
     * lookup, whether or not payment is required.
     */
    private val _returnPaymentResult = MutableLiveData<Event<StoreReturnPaymentResponse>>()
    val returnPaymentResult: LiveData<Event<StoreReturnPaymentResponse>> = _returnPaymentResult

    init {
        getStoreClaimRequestForm()
    }

    override fun getClaimPaymentData() {
        // A null orderItemCompositionIds returns before any coroutine starts.
        val id = orderItemCompositionIds ?: return

        cleaningScopeLaunch {
            // If no reason is selected, the block ends and no event is posted.
            val selectedReason =
                uiState.value.claimRequestReasonData.reasons.firstOrNull { it.isSelected }
                    ?: return@cleaningScopeLaunch

            val response = storeRepository.getReturnPayment(id, selectedReason.id)
            _returnPaymentResult.postValue(Event(response))
        }
    }

    override fun getStoreClaimRequestForm() {
        cleaningScopeLaunch {
            val id = storeOrderId ?: return@cleaningScopeLaunch
            val data = storeRepository.getReturnRequestForm(id)

            itemState.update { it.copy(notices = data.notices) }

            claimFormState.update {
                // Reasons arrive unselected, so one must be selected before getClaimPaymentData
                // can proceed.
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

            // Unlike the exchange form, shippingAddress is always set to null here and only the
            // pickup address is prefilled. A missing customer name or phone becomes an empty
            // string.
            pickupState.update {
                it.copy(
                    pickupAddress = data.defaultPickUpAddress,
                    shippingAddress = null,
                    customerName = data.customerName.orEmpty(),
                    customerPhone = data.customerPhone.orEmpty()
                )
            }

            // Takes the per-image byte limit from the return form response.
            maxImageBytes = data.maxImageByteSize
        }
    }
}
