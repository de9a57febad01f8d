/*
 * Holds the state of a review screen where the user toggles improvement chips, writes a comment
 * and attaches up to ten uploaded images before a negative rating is checked and sent. On creation
 * it loads the schedule rating, which also supplies the per-image byte limit. Image flow: addPhoto
 * asks the UI for a picker, selectImages checks the count, and uploadImages compresses and uploads
 * each image and appends the resulting URLs to the shared ui state. Submission has two steps:
 * checkForCompletingReview validates and posts a blocking check, then blockAndCompleteReview sends
 * the rating and posts its result.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import kr.co.prinovo.user.network.model.myschedule.CheckBlock
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.compressBitmapUntilTargetByteSize
import app.resources.Event
import app.util.deleteLocalFileUriIfByMyApp
import app.util.saveFilesDir
import app.util.toBitmap
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.myschedule.HouseRating
import kr.co.prinovo.user.network.model.myschedule.HouseRatingResult
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import logging.AppLog.debug
import media.image.MediaData
import mediacapture.UploadFileUseCase
import app.upload2.AwsPreSignedMeta
import app.upload2.MediaFile
import app.upload2.UploadResult
import app.upload2.UploadType
import app.rating.ReviewMode
import app.res2.StringResources
import upload.PreSignedUrlRepository
import kr.co.prinovo.common.base.cleaningScopeLaunch
import java.util.Collections

class ReviewImageViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val userMediaRepository: PreSignedUrlRepository,
    private val uploadMediaUseCase: UploadFileUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    /**
     * Falls back to 0 when the extra is absent; every repository call uses this id.
     */
    val scheduleId: Int = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID") ?: 0

    private val mutableUiState = MutableStateFlow(ReviewImproveUiState())
    val uiState: StateFlow<ReviewImproveUiState> = mutableUiState

    /**
     * Stays null until loadScheduleRating finishes.
     */
    private val mutableImprovementList = MutableStateFlow<HouseRating?>(null)
    val improvementList: StateFlow<HouseRating?> = mutableImprovementList

    private val _checkForBlocking = MutableLiveData<Event<CheckBlock>>()
    val checkForBlocking: LiveData<Event<CheckBlock>> = _checkForBlocking

    private val _endOfReview = MutableLiveData<Event<HouseRatingResult>>()
    val endOfReview: LiveData<Event<HouseRatingResult>> = _endOfReview

    /**
     * One-shot requests to the UI, such as opening the photo picker with the number of free slots.
     */
    private val _action = MutableLiveData<Event<ReviewPhotoAction>>()
    val action: LiveData<Event<ReviewPhotoAction>> = _action

    /**
     * Cap on attached images, enforced by both addPhoto and selectImages.
     */
    private val maxImageCount = 10
    /**
     * Starts at 5 * 1024 * 1024 = 5,242,880 bytes and is replaced by the server value once the
     * rating loads, so uploads started earlier use the default.
     */
    private var maxImageByteSize = 5 * 1024 * 1024

    init {
        loadScheduleRating()
    }

    private fun loadScheduleRating() = cleaningScopeLaunch {
        mutableImprovementList.emit(
            reservationRepository.getScheduleRating(
                scheduleId,
                ReviewMode.REGISTER_COMPLAINTS
            ).also {
                maxImageByteSize = it.maxImageByteSize
            }
        )
    }

    private suspend fun uploadImages(images: List<MediaData>) {
        // Synchronized because the async blocks below add to it from IO threads at the same time.
        val resultList = Collections.synchronizedList(mutableListOf<String>())

        // Starts one async job per image and waits for all of them. Each job gets a pre-signed URL
        // for a file named by the current milliseconds, then decodes, compresses, saves and
        // uploads the image.
        images.map { mediaData: MediaData ->
            CoroutineScope(Dispatchers.IO).async {
                val preSignedUrl = userMediaRepository.getPreSignedUrl("${System.currentTimeMillis()}.jpg")
                // If decoding gives null, the job ends without adding a URL. The local file is
                // deleted only after a successful decode.
                val bitmap = mediaData.uri.toBitmap(context)?.let {
                    mediaData.uri.deleteLocalFileUriIfByMyApp(context.contentResolver)
                    compressBitmapUntilTargetByteSize(it, false, it, 100, maxImageByteSize)
                } ?: return@async
                val filePath = bitmap.saveFilesDir(context).path
                when (
                    val result = uploadMediaUseCase.invoke(
                        AwsPreSignedMeta(
                            preSignedUrl.presignedUrl,
                            MediaFile.BitmapFile(bitmap, filePath!!),
                            UploadType.IMAGE
                        )
                    )
                ) {
                    is UploadResult.PreSignedUploadSuccess -> {
                        resultList.add(preSignedUrl.responseUrl)
                    }

                    is UploadResult.DirectedUploadSuccess -> {
                        resultList.add(result.uploadUrl)
                    }

                    is UploadResult.UploadError -> {
                        debug("-- error : ${result.exception}")
                    }
                }
            }
        }.awaitAll()

        // Counts as success only when every image produced a URL. For example, if 3 are picked and
        // 2 upload, the error message is shown, yet those 2 URLs are still appended below.
        if (resultList.size == images.size) {
            getSnackbarState().value = Event(context.getString(StringResources.success_add_review_image))
        } else {
            getCommonErrorState().value = Event(context.getString(StringResources.failed_add_review_image))
        }

        addSelectedImageUrls(resultList)
    }

    /**
     * Appends one ShowImage per URL after the existing entries, Dismiss entries included.
     */
    private fun addSelectedImageUrls(
        imageUrls: List<String>
    ) {
        mutableUiState.update { currentState ->
            val selectedImageUrls =
                currentState.selectedImageUrls.toMutableList().apply {
                    addAll(
                        imageUrls.map {
                            ReviewImproveEffect.ShowImage(it)
                        },
                    )
                }

            currentState.copy(
                selectedImageUrls = selectedImageUrls.toImmutableList(),
            )
        }
    }

    /**
     * Rebuilds the list with a single Dismiss entry first, followed by the remaining ShowImage
     * entries except those with this url. Any earlier Dismiss entries are dropped.
     */
    fun removeImage(
        url: String
    ) {
        mutableUiState.update { currentState ->
            val selectedImageUrls =
                mutableListOf<ReviewImproveEffect>(ReviewImproveEffect.Dismiss).apply {
                    addAll(
                        currentState.selectedImageUrls.filterIsInstance<ReviewImproveEffect.ShowImage>()
                            .filterNot { it.url == url },
                    )
                }
            currentState.copy(
                selectedImageUrls = selectedImageUrls.toImmutableList(),
            )
        }
    }

    /**
     * Free slots are the maximum minus the non-Dismiss entries. For example, 7 attached images
     * request a picker for 3 more, while 10 attached images request nothing.
     */
    fun addPhoto() {
        val imageSize =
            (maxImageCount - uiState.value.selectedImageUrls.filterNot { it is ReviewImproveEffect.Dismiss }.size)
        if (imageSize <= 0) return

        _action.value = Event(ReviewPhotoAction.GetPhoto(imageSize))
    }

    /**
     * Rejects the whole batch when it would exceed the cap. For example, 8 attached plus 3 picked
     * makes 11, which is over 10, so an error is shown and nothing is uploaded.
     */
    fun selectImages(mediaDataList: List<MediaData>) = cleaningScopeLaunch {
        val selectedCount = uiState.value.selectedImageUrls.filterIsInstance<ReviewImproveEffect.ShowImage>().size
        if (mediaDataList.size + selectedCount > maxImageCount) {
            getCommonErrorState().value = Event(context.getString(StringResources.error_image_max_size_over_flow, maxImageCount))
            return@cleaningScopeLaunch
        }

        uploadImages(mediaDataList)
    }

    /**
     * Sends the selected chips, the comment text and the URLs of the ShowImage entries, then posts
     * the server result as an endOfReview event.
     */
    fun blockAndCompleteReview() = cleaningScopeLaunch {
        val result = reservationRepository.setNegativeScheduleRating(
            scheduleId,
            uiState.value.selectedChip.toList(),
            uiState.value.comment.text.toString(),
            uiState.value.selectedImageUrls
                .filterIsInstance<ReviewImproveEffect.ShowImage>()
                .map { it.url }
        )
        _endOfReview.value = Event(result)
    }

    /**
     * Does nothing when nothing is modified. If images are attached but the comment is empty, it
     * sets a comment error and stops. Otherwise it asks the server whether blocking is valid and
     * posts the answer.
     */
    fun checkForCompletingReview() = cleaningScopeLaunch {
        if (isModified().not()) return@cleaningScopeLaunch
        if (uiState.value.selectedImageUrls.any { it !is ReviewImproveEffect.Dismiss } && uiState.value.comment.text.isEmpty()) {
            mutableUiState.update {
                it.copy(commentErrorMessage = context.getString(StringResources.subtitle_review_file_complaints))
            }
            return@cleaningScopeLaunch
        }
        val result = reservationRepository.checkValidForBlock(scheduleId)
        _checkForBlocking.value = Event(result)
    }

    /**
     * True when any chip is selected, the comment is non-blank, or any non-Dismiss image entry
     * exists.
     */
    fun isModified(): Boolean {
        return (uiState.value.selectedChip.isNotEmpty() || uiState.value.comment.text.isNotBlank()) ||
            uiState.value.selectedImageUrls.any { it !is ReviewImproveEffect.Dismiss }
    }

    /**
     * Toggles the chip id in the set, so a second click removes it. The button is enabled only
     * while at least one chip is selected.
     */
    fun onImproveChipClick(chipId: Int) {
        mutableUiState.update { currentState ->
            val item = currentState.selectedChip.toMutableSet().apply {
                if (contains(chipId)) {
                    remove(chipId)
                } else {
                    add(chipId)
                }
            }

            currentState.copy(
                selectedChip = item.toImmutableSet(),
                enableButton = item.isNotEmpty()
            )
        }
    }

    /**
     * Only the error field changes here. A non-blank comment clears the error, while a blank one
     * keeps whatever error was already set.
     */
    fun onCommentChangedListener(comment: String) {
        mutableUiState.update {
            it.copy(
                commentErrorMessage = if (comment.isNotBlank()) {
                    null
                } else {
                    it.commentErrorMessage
                }
            )
        }
    }
}
