/*
 * Drives a screen for writing a store review: it loads review data for a target read from saved
 * state, offers satisfaction choices, a comment and up to three uploaded photos, then submits
 * them. The image list keeps a ChooseImage placeholder at index 0, and every method that edits the
 * list rewrites that placeholder with the current count of real images and the limit 3. Photos are
 * decoded, compressed and uploaded in parallel through pre-signed URLs, and each response URL is
 * added to the list. Outcomes reach the UI as one-shot Events on LiveData.
 */
package kr.co.prinovo.user.presentation.view.store.review.add

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.dialog2.CommonDialogContent
import app.resources.Event
import app.common.compressBitmapUntilTargetByteSize
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.review.StoreReviewAddUiData
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import mediacapture.UploadFileUseCase
import resource.R
import app.address3.ImageChoice
import app.address3.ImageChoice.ChooseImage
import app.address3.ImageChoice.SelectedImage
import app.address3.ReviewSatisfactionItem
import upload.PreSignedUrlRepository
import app.upload2.AwsPreSignedMeta
import app.upload2.MediaFile
import app.upload2.UploadResult
import app.upload2.UploadType
import app.util.deleteLocalFileUriIfByMyApp
import app.util.saveFilesDir
import app.util.toBitmap

class StoreReviewAddViewModel(
    private val context: Context,
    private val storeRepository: StoreRepository,
    private val userMediaRepository: PreSignedUrlRepository,
    private val uploadMediaUseCase: UploadFileUseCase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
  /**
   * A null value, or a subtype the when blocks don't match, makes loadReviewData and createReview
   * do nothing.
   */
  val reviewAddType: ReviewAddTarget? = savedStateHandle["EXTRA_STORE_REVIEW_TYPE"]

  private val _reviewAddUiData = MutableLiveData<StoreReviewAddUiData>()
  val reviewAddUiData: LiveData<StoreReviewAddUiData> = _reviewAddUiData

  private val _satisfactionList = MutableLiveData<List<ReviewSatisfactionItem>>()
  val satisfactionList: LiveData<List<ReviewSatisfactionItem>> = _satisfactionList

  /**
   * Starts with only the placeholder, so no real image is selected yet.
   */
  private val _images = MutableStateFlow(listOf<ImageChoice>(ChooseImage(0, 3)))
  val images: StateFlow<List<ImageChoice>> = _images

  private val _onSuccessUploadImage = MutableLiveData<Event<Unit>>()
  val onSuccessUploadImage: LiveData<Event<Unit>> = _onSuccessUploadImage

  private val _onFailedUploadImage = MutableLiveData<Event<Unit>>()
  val onFailedUploadImage: LiveData<Event<Unit>> = _onFailedUploadImage

  /**
   * Holds the latest comment text; buttonEnabled, checkDataHasChanged and createReview all read
   * it.
   */
  private val commentFlow = MutableStateFlow("")

  // Enabled once the comment has at least 10 characters
  val buttonEnabled: Flow<Boolean> = commentFlow.map { state -> state.length >= 10 }

  private val _onSuccessCreateReviewByReviewId = MutableLiveData<Event<Unit>>()
  val onSuccessCreateReviewByReviewId: LiveData<Event<Unit>> = _onSuccessCreateReviewByReviewId

  private val _onSuccessCreateReviewByOrderCompositionId = MutableLiveData<Event<String>>()
  val onSuccessCreateReviewByOrderCompositionId: LiveData<Event<String>> =
      _onSuccessCreateReviewByOrderCompositionId

  private val _action = MutableLiveData<Event<ReviewAddAction>>()
  internal val action: LiveData<Event<ReviewAddAction>> = _action

  fun addPhoto() {
    // The placeholder is excluded from the count; with two images selected, remainCount is 1 and
    // GetPhoto(1) asks the picker for one more photo, while with three the snackbar is shown
    // instead.
    val realCount = _images.value.filterNot { it is ChooseImage }.count()
    val remainCount = 3 - realCount
    if (remainCount > 0) _action.value = Event(ReviewAddAction.GetPhoto(remainCount))
    else
        snackbarState.value =
            Event(context.getString(R.string.error_image_max_size_over_flow, 3))
  }

  fun checkDataHasChanged(): Boolean {
    // Returns true when the selected satisfaction differs from the loaded one or the comment is
    // non-blank; for example, loaded GOOD, GOOD still selected and an empty comment gives false.
    return !(reviewAddUiData.value?.satisfaction ==
        satisfactionList.value?.find { it.isSelected }?.satisfaction) || commentFlow.value.isNotBlank()
  }

  /**
   * If no satisfaction item is selected, the elvis return ends the launch before any repository
   * call, so no success event fires; only SelectedImage URLs are sent, in list order.
   */
  fun createReview() = cleaningScopeLaunch {
    when (reviewAddType) {
      is ReviewAddTarget.ReviewId -> {
          storeRepository.createStoreReviewByReviewId(
              reviewAddType.id,
              commentFlow.value,
              satisfactionList.value?.find { value -> value.isSelected }?.satisfaction ?: return@cleaningScopeLaunch,
              images.value.filterIsInstance<SelectedImage>().map { img -> img.imageUrl })
          _onSuccessCreateReviewByReviewId.value = Event(Unit)
      }
      is ReviewAddTarget.OrderCompositionId -> {
          val response = storeRepository.createStoreReviewByOrderItemCompositionId(
              reviewAddType.id,
              commentFlow.value,
              satisfactionList.value?.find { value -> value.isSelected }?.satisfaction ?: return@cleaningScopeLaunch,
              images.value.filterIsInstance<SelectedImage>().map { img -> img.imageUrl })
          // Unlike the review-id path, this success event carries the orderCode from the create
          // response.
          _onSuccessCreateReviewByOrderCompositionId.value = Event(response.orderCode)
      }
      else -> {}
    }
  }

  fun removeSelectedImage(removeImage: SelectedImage) {
    val images =
        _images.value.toMutableList().apply {
          remove(removeImage)
          // size already excludes the removed image and still counts the placeholder, so size - 1
          // is the real count: removing A from [placeholder, A, B] leaves size 2 and sets the
          // count to 1.
          this[0] = ChooseImage(this.size - 1, 3)
        }
    _images.value = images
  }

  fun selectImage(imageUriList: List<Uri>) {
    if (imageUriList.isEmpty()) return
    val selectedImageCount = _images.value.filterNot { it is ChooseImage }.size
    // The dialog is only a warning; the upload below still takes the images that fit.
    showErrorIfOverLimit(imageUriList.size, selectedImageCount)
    // With 2 images already selected and 3 picked, only the first picked URI is uploaded; minOf
    // keeps subList in range when fewer URIs are picked than slots remain.
    uploadImages(imageUriList.subList(0, minOf(3 - selectedImageCount, imageUriList.size)))
  }

  fun updateComment(comment: String) =
      cleaningScopeLaunch(showLoading = false) { commentFlow.emit(comment) }

  fun updateSatisfaction(selectedSatisfaction: StoreReviewSatisfaction) {
    _satisfactionList.value = buildSatisfactionList(selectedSatisfaction)
  }

  private fun buildSatisfactionList(
      selectedSatisfaction: StoreReviewSatisfaction
  ): List<ReviewSatisfactionItem> {
    // NONE is never offered as a choice, so passing NONE yields a list with nothing selected.
    return StoreReviewSatisfaction.entries
        .filterNot { it == StoreReviewSatisfaction.NONE }
        .map {
          ReviewSatisfactionItem(
              satisfaction = it, isSelected = it == selectedSatisfaction)
        }
  }

  private fun showErrorIfOverLimit(selectImageSize: Int, previousSelectedImageSize: Int) {
    if (previousSelectedImageSize + selectImageSize > 3) {
      showImageLimitError()
    }
  }

  private fun showImageLimitError() {
    dialogEventBus.value =
        Event(
            CommonDialogContent(
                desc = context.getString(R.string.error_image_max_size_over_flow, 3)))
  }

  private fun appendUploadedImage(uploadedImageUrl: String) {
    // update retries its lambda against the latest value, so parallel uploads finishing together
    // don't overwrite each other's additions; the count is taken before adding, hence the + 1.
    _images.update { current ->
      val selectedNowSize = current.filterNot { it is ChooseImage }.size

        current.toMutableList().apply {
          this[0] = ChooseImage(selectedNowSize + 1, 3)
          add(SelectedImage(uploadedImageUrl))
        }
    }
  }

  /**
   * Each URI gets its own async job on ioDispatcher; awaitAll waits for every job before a single
   * success or failure event is emitted.
   */
  private fun uploadImages(localFileUriList: List<Uri>) = cleaningScopeLaunch {
    var uploadFailedCount = 0
    List(localFileUriList.size) { System.currentTimeMillis().toString() + ".jpg" }
        .mapIndexed { index, filename ->
          async(ioDispatcher) {
            // The pre-signed URL is fetched before decoding, so it is requested even when the
            // bitmap later turns out to be unreadable.
            val presignedUrl = userMediaRepository.getPreSignedUrl(filename)
            val imageBitmap =
                localFileUriList[index].toBitmap(
                    context = context)
                    ?.let { bitmap ->
                      localFileUriList[index].deleteLocalFileUriIfByMyApp(
                          contentResolver = context.contentResolver)
                      // The local URI is passed to deleteLocalFileUriIfByMyApp right after the
                      // bitmap is decoded, before compression and upload.
                      compressBitmapUntilTargetByteSize(bitmap, false, bitmap, 100, 10485760)
                    }
            if (imageBitmap == null) {
              // A URI that can't be decoded counts as a failure and skips the upload.
              return@async uploadFailedCount++
            }
            val uploadFile =
                AwsPreSignedMeta(
                    preSignedUrl = presignedUrl.presignedUrl,
                    mediaFile =
                        MediaFile.LocalFile(
                            imageBitmap.saveFilesDir(context).path),
                    uploadType = UploadType.IMAGE)
            // Only a pre-signed success adds the image; a directed success neither adds an image
            // nor counts as a failure.
            when (val result = uploadMediaUseCase(uploadFile)) {
              is UploadResult.DirectedUploadSuccess -> {}
              is UploadResult.PreSignedUploadSuccess ->
                  appendUploadedImage(presignedUrl.responseUrl)
              is UploadResult.UploadError -> uploadFailedCount++
            }
          }
        }
        .awaitAll()
    // Any single failure makes the whole batch report failure, even if other images were added.
    when {
      uploadFailedCount > 0 -> _onFailedUploadImage.value = Event(Unit)
      else -> _onSuccessUploadImage.value = Event(Unit)
    }
  }

  init {
    // Runs after all property initializers above, so reviewAddType and the LiveData fields are
    // already set when loading starts.
    loadReviewData()
  }

  private fun loadReviewData() = cleaningScopeLaunch {
    val storeReviewAddUiData =
        when (reviewAddType) {
          is ReviewAddTarget.ReviewId ->
              storeRepository.getStoreReviewUiDataWithReviewId(reviewAddType.id)
          is ReviewAddTarget.OrderCompositionId ->
              storeRepository.getStoreReviewUiDataWithOrderId(reviewAddType.id)
          else -> return@cleaningScopeLaunch
        }
    _reviewAddUiData.value = storeReviewAddUiData
    // A null satisfaction from the server falls back to NONE, so every choice starts unselected.
    _satisfactionList.value = buildSatisfactionList(storeReviewAddUiData.satisfaction ?: StoreReviewSatisfaction.NONE)
  }

  companion object
}
