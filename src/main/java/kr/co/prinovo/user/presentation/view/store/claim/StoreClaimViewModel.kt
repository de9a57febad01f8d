/*
 * Backs a store claim form by keeping three MutableStateFlows (item notices, reason form and
 * pickup data) and combining them into a single uiState for the screen. To add photos, addPhoto
 * reports how many slots are left, selectImages re-checks the limit, and uploadImages compresses
 * each picture, uploads it through a presigned URL and appends the returned URLs to the form.
 * checkClaimAvailable validates the form and pickup data, writes the checked copies back,
 * publishes the first section to focus, and calls getClaimPaymentData only when nothing failed.
 * getStoreClaimRequestForm and getClaimPaymentData are empty open hooks that subclasses fill in.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.store.claim.ClaimErrorType
import app.store.claim.ClaimRequestAddressData
import app.store.claim.ClaimRequestNotices
import app.store.claim.PickupLocation
import app.store.claim.StoreClaimApplyUiState
import app.resources.Event
import app.util.deleteLocalFileUriIfByMyApp
import app.util.saveFilesDir
import app.util.toBitmap
import app.common.compressBitmapUntilTargetByteSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress
import logging.AppLog
import media.image.MediaData
import mediacapture.UploadFileUseCase
import app.res2.StringResources
import androidx.compose.foundation.text.input.clearText
import upload.PreSignedUrlRepository
import app.upload2.AwsPreSignedMeta
import app.upload2.MediaFile
import app.upload2.UploadResult
import app.upload2.UploadType

open class StoreClaimViewModel(
    private val userMediaRepository: PreSignedUrlRepository,
    private val uploadMediaUseCase: UploadFileUseCase,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    /**
     * Read from saved state under a fixed key, so it is null when the screen was opened without
     * it.
     */
    protected val storeOrderId: String? = savedStateHandle.get("EXTRA_STORE_ORDER_ID")
    val orderItemCompositionIds: List<Long>? = savedStateHandle.get("EXTRA_STORE_ORDER_ITEM_COMPOSITION_IDS")

    protected val itemState: MutableStateFlow<ClaimRequestNotices> = MutableStateFlow(ClaimRequestNotices())
    protected val claimFormState: MutableStateFlow<ClaimRequestReasonData> = MutableStateFlow(ClaimRequestReasonData())
    protected val pickupState: MutableStateFlow<ClaimRequestAddressData> = MutableStateFlow(ClaimRequestAddressData())
    /**
     * Used as the target byte size when compressing each picture before upload; it is a var, so
     * subclasses can change it.
     */
    protected var maxImageBytes: Int = 5 * 1024 * 1024 // 기본값: 5MB

    private val maxImageCount = 3

    private val errorType = MutableStateFlow(ClaimErrorType.NONE)
    /**
     * Exposed read-only; checkClaimAvailable and onPickupLocationChange set it to the section the
     * screen should bring into focus.
     */
    val focusType: StateFlow<ClaimErrorType> = errorType

    /**
     * Each event carries how many more images may still be picked.
     */
    private val addImageMessage = MutableLiveData<Event<Int>>()

    val addImageAction: LiveData<Event<Int>> = addImageMessage

    open fun getStoreClaimRequestForm() {

    }

    open fun getClaimPaymentData() {

    }

    /**
     * Emits a new StoreClaimApplyUiState whenever any of the three flows changes, starting from
     * the default state.
     */
    val uiState = combine(
        itemState,
        claimFormState,
        pickupState,
    ) { itemData, claim, pickup ->
        StoreClaimApplyUiState(
            itemData,
            claim,
            pickup
        )
    }.toStateFlow(StoreClaimApplyUiState())

    private fun appendImageUrls(urls: List<String>) {
        // Adding images also clears the form's error state through clearError.
        claimFormState.update { state ->
            val images = state.imageUrls.toMutableList().apply {
                addAll(urls.map { ClaimImageSource.UrlImageSource(it) }) // 안전하게 새 리스트로 만들어서 추가
            }
            state.copy(imageUrls = images).clearError()
        }
    }

    private suspend fun uploadImages(mediaDataList: List<MediaData>) {
        val responseUrls = mutableListOf<String>()
        // Each image uploads in its own async on a new IO scope, and awaitAll suspends until every
        // upload has finished.
        mediaDataList.map { image ->
            CoroutineScope(Dispatchers.IO).async {
                // The object name comes from the current time in milliseconds, so two uploads in
                // the same millisecond ask for the same name.
                val presignedImage = userMediaRepository.getPreSignedUrl("${System.currentTimeMillis()}.jpg")
                val originalBitmap = image.uri.toBitmap(context)
                // If the uri cannot be decoded, return@async skips the image, so no URL is
                // recorded and the count check below reports failure.
                val compressedBitmap = originalBitmap?.let {
                    image.uri.deleteLocalFileUriIfByMyApp(context.contentResolver)
                    compressBitmapUntilTargetByteSize(it, false, originalBitmap, 100, maxImageBytes)
                } ?: return@async
                val localPath = compressedBitmap.saveFilesDir(context).path
                val awsData = AwsPreSignedMeta(
                    presignedImage.presignedUrl,
                    MediaFile.BitmapFile(compressedBitmap, localPath),
                    UploadType.IMAGE
                ).let {
                    uploadMediaUseCase.invoke(it)
                }

                when (awsData) {
                    is UploadResult.PreSignedUploadSuccess -> {
                        // uploads run in parallel on the IO dispatcher
                        synchronized(responseUrls) {
                            // A response URL is recorded only for a PreSignedUploadSuccess, so
                            // errors and other results just drop that image.
                            responseUrls.add(presignedImage.responseUrl)
                        }
                    }

                    is UploadResult.UploadError -> {
                        AppLog.debug("-- error : ${awsData.exception}")
                    }

                    else -> {

                    }
                }
            }
        }.awaitAll()
        // The success message shows only when every image uploaded. For example, 3 picked and 2
        // uploaded shows the failure message, yet those 2 URLs are still appended.
        if (responseUrls.size == mediaDataList.size) {
            snackbarState.value = Event(
                context.getString(StringResources.success_add_review_image)
            )
        } else {
            commonErrorState.value = Event(
                context.getString(StringResources.failed_add_review_image)
            )
        }
        appendImageUrls(responseUrls)
    }

    fun addPhoto() {
        // Counts every entry except the NoImageSource placeholder, so one uploaded image leaves 3
        // - 1 = 2 free slots.
        val addedLocalImageSize = uiState.value
            .claimRequestReasonData
            .imageUrls
            .filterNot { it is ClaimImageSource.NoImageSource }
            .size

        val imageCount = maxImageCount - addedLocalImageSize
        if (imageCount <= 0) {
            val message = context.getString(
                StringResources.error_image_max_size_over_flow,
                maxImageCount
            )
            snackbarState.value = Event(message)
            return
        }
        // The remaining slot count lets the screen limit how many images it lets the user pick.
        addImageMessage.value = Event(imageCount)
    }

    fun checkClaimAvailable() = cleaningScopeLaunch {
        var checkedType = ClaimErrorType.NONE
        // checkError returns copies with their error fields filled, and these replace the current
        // states.
        val checkedClaim = claimFormState.value.checkError(context)
        val checkedPayment = pickupState.value.checkError(context)

        claimFormState.update { checkedClaim }
        pickupState.update { checkedPayment }
        checkedPayment.hasError()?.also {
            checkedType = it
        }
        // The claim check runs after the pickup check, so when both fail, the claim error decides
        // the focus.
        checkedClaim.hasError()?.also {
            checkedType = it
        }

        /**
         * 스크롤 기준 초기화
         */
        errorType.value = ClaimErrorType.NONE
        // Resetting to NONE and waiting makes the StateFlow emit again even when the same error
        // repeats, because equal values are not re-emitted.
        delay(100)
        errorType.value = checkedType
        if (checkedType == ClaimErrorType.NONE) {
            getClaimPaymentData()
        }
    }

    fun checkDetailReasonMinLength() {
        claimFormState.update { state ->
            val detailReasonErrorMessage = if (state.reasons
                    .any {
                        // Only a selected reason that requires details counts, and any text
                        // shorter than 30 characters fails, so 29 characters shows the message and
                        // 30 does not.
                        it.isSelected && it.isDetailRequired &&
                            (state.detailReason.text.isEmpty() || state.detailReason.text.length < 30)
                    }
            ) {
                context.getString(StringResources.txt_minimum_claim_detail_reason)
            } else null
            state.copy(detailReasonErrorMessage = detailReasonErrorMessage)
        }
    }

    fun clearErrorType() {
        errorType.value = ClaimErrorType.NONE
    }

    fun onDetailReasonChange() {
        claimFormState.update {
            it.copy(detailReasonErrorMessage = null)
        }
    }

    fun onEtcPickupLocationChange() {
        pickupState.update {
            it.copy(
                etcPickupLocationErrorMessage = null
            )
        }
    }

    fun onPickupLocationChange(pickupLocation: PickupLocation) {
        pickupState.update {
            // Any new choice empties the etc location text field before the location is replaced.
            it.etcPickupLocation.clearText()

            it.copy(pickupLocation = pickupLocation)
        }

        // Choosing ETC moves focus to the free-text pickup field.
        if (pickupLocation == PickupLocation.ETC) {
            errorType.value = ClaimErrorType.ETC_PICKUP_LOCATION
        }
    }

    fun onReasonChange(id: Long) {
        // Selection is exclusive: only the reason with a matching id stays selected, and an
        // unknown id deselects every reason.
        claimFormState.update { state ->
            state.copy(reasons = state.reasons.map { it.copy(isSelected = it.id == id) })
                .clearError()
        }
    }

    fun removeImage(url: String) {
        claimFormState.update { state ->
            state.copy(
                imageUrls = mutableListOf<ClaimImageSource>().apply {
                    // The list is rebuilt with the placeholder first, followed by every URL image
                    // whose url differs, so [placeholder, A, B] with A removed becomes
                    // [placeholder, B].
                    add(ClaimImageSource.NoImageSource)
                    addAll(state.imageUrls.filter { image ->
                        image is ClaimImageSource.UrlImageSource && image.url != url
                    })
                }
            )
        }
    }

    fun selectImages(mediaDataList: List<MediaData>) = cleaningScopeLaunch {
        val imageSize = uiState.value
            .claimRequestReasonData
            .imageUrls
            .filterIsInstance<ClaimImageSource.UrlImageSource>()
            .size

        // Only URL images count here. With 2 stored and 2 picked, 4 > 3, so an error is shown and
        // nothing uploads.
        if ((imageSize + mediaDataList.size) > maxImageCount) {
            val errorMessage = context.getString(StringResources.error_image_max_size_over_flow, maxImageCount)
            commonErrorState.value = Event(errorMessage)
            return@cleaningScopeLaunch
        }
        uploadImages(mediaDataList)
    }

    fun setPickupAddress(claimAddress: ClaimAddress) {
        // Replaces only the pickup address and leaves the other pickup fields as they are.
        pickupState.update { it.copy(pickupAddress = claimAddress) }
    }

    fun setShippingAddress(claimAddress: ClaimAddress) {
        // Replaces only the shipping address and does not run any validation.
        pickupState.update { it.copy(shippingAddress = claimAddress) }
    }
}
