/*
 * Offers camera capture and album picking in a dialog fragment and hands the chosen media to a
 * MediaSelectionListener. Arguments from newInstance fix which rows are shown, an optional action
 * to run at once, and the pick limit. In onCreate that limit decides whether the single or the
 * multiple photo picker is registered. Camera rows first open PermissionActivity; only a RESULT_OK
 * from it creates a cache URI, stores it in mediaUri and starts the capture. A successful capture
 * then reports that URI. mediaUri is saved and restored with instance state, and picker results
 * are reported as GALLERY media while captures are reported as CAMERA media.
 */
package media.selector

import app.util.getCacheFileProviderVideoUri
import app.util.getCacheFileProviderImageUri
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.common.ifNotNull
import app.common.onDebouncedClick
import app.imagepreview.databinding.DialogMediaSelectorBinding
import app.imagepreview.databinding.ItemMediaSelectorBinding
import app.permission.PermissionRequests
import permission.model.PermissionRequestData
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.util.visible
import kr.co.prinovo.common.base.BaseBindingDialogFragment
import kr.co.prinovo.common.permission.PermissionActivity
import media.image.MediaData
import media.image.MediaSource

class MediaSelectorDialog : BaseBindingDialogFragment<DialogMediaSelectorBinding>() {

    /**
     * Public so a host can set it; onAttach replaces it when the parent fragment or the activity
     * implements the interface.
     */
    var listener: MediaSelectionListener? = null

    /**
     * Output URI of the capture in progress, set just before the camera launch and read when its
     * result arrives.
     */
    private var mediaUri: Uri? = null

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them.
     */
    private val selectorType: MediaSelectorType by lazy {
        readSelectorType()
    }
    private val maxItemCount: Int by lazy { readMaxItemCount() }

    private fun handleSelection(mediaSelection: MediaSelection) {
        when (mediaSelection) {
            MediaSelection.TAKE_PHOTO, MediaSelection.TAKE_VIDEO -> requestCameraPermission(mediaSelection)
            else -> launchPhotoPicker(mediaSelection)
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the 10 applies only when arguments is null; a
     * value of 0 leads onCreate to register the single picker.
     */
    private fun readMaxItemCount() = arguments?.getInt("EXTRA_MEDIA_MAX_ITEM_COUNT") ?: 10

    private fun readSelectorType(): MediaSelectorType {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("EXTRA_MEDIA_SELECTOR_TYPE", MediaSelectorType::class.java)
        } else {
            // Below API 33 the typed getParcelable is unavailable; the safe cast turns a value of
            // another type into null, which then falls back to ALL.
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("EXTRA_MEDIA_SELECTOR_TYPE") as? MediaSelectorType
        } ?: MediaSelectorType.ALL
    }

    /**
     * PickVisualMedia gives null when the user backs out; the dialog is dismissed either way, with
     * nothing reported in that case.
     */
    private fun onSingleMediaPicked(uri: Uri?) {
        uri?.let {
            listener?.onSelectedMedia(setOf(MediaData(it, MediaSource.GALLERY)))
        }
        dismiss()
    }

    /**
     * toSet drops duplicate URIs; an empty list, as on cancel, reports nothing, but the dialog is
     * still dismissed.
     */
    private fun onMultipleMediaPicked(uris: List<@JvmSuppressWildcards Uri>) {
        if (uris.isNotEmpty()) {
            listener?.onSelectedMedia(
                uris.map { uri ->
                    MediaData(uri, MediaSource.GALLERY)
                }.toSet()
            )
        }
        dismiss()
    }

    private fun launchPhotoPicker(mediaSelection: MediaSelection) {
        // Without an available photo picker nothing launches and the dialog stays open.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireActivity())) {
            // PHOTO_ALBUM limits the picker to images; ALL_ALBUM allows both images and videos.
            val mediaType = when (mediaSelection) {
                MediaSelection.PHOTO_ALBUM -> ActivityResultContracts.PickVisualMedia.ImageOnly
                else -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
            }
            // The launcher is null only before onCreate has assigned it.
            pickMediaLauncher?.launch(PickVisualMediaRequest(mediaType))
        }
    }

    /**
     * Receives the TakePicture result, which is true once the camera has written the image to
     * mediaUri; mediaUri comes from onTakePhotoResult or, after recreation, from
     * onViewStateRestored.
     */
    private fun onPhotoPermissionResult(isPermitted: Boolean) {
        if (isPermitted) {
            ifNotNull(listener, mediaUri, ::notifyTakePhoto)
        }
        dismiss()
    }

    private fun notifyTakePhoto(listener: MediaSelectionListener, mediaUri: Uri) {
        listener.onTakePhoto(MediaData(mediaUri, MediaSource.CAMERA))
    }

    /**
     * Same as the photo path, but for the CaptureVideo result, reported through onTakeVideo.
     */
    private fun onVideoPermissionResult(isPermitted: Boolean) {
        if (isPermitted) {
            ifNotNull(listener, mediaUri, ::notifyTakeVideo)
        }
        dismiss()
    }

    private fun notifyTakeVideo(listener: MediaSelectionListener, mediaUri: Uri) {
        listener.onTakeVideo(MediaData(mediaUri, MediaSource.CAMERA))
    }

    /**
     * Registered in property initializers, which run at construction, before the fragment is
     * created, as registerForActivityResult requires.
     */
    private val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ::onPhotoPermissionResult
    )

    private val takeVideoLauncher = registerForActivityResult(
        ActivityResultContracts.CaptureVideo(),
        ::onVideoPermissionResult
    )

    // 권한 화면이 RESULT_OK로 끝나면 촬영을 시작
    private val photoPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onTakePhotoResult
    )

    /**
     * Any other result code starts no capture and leaves the dialog open.
     */
    private fun onTakePhotoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            context?.run {
                // The URI is stored before launching so the capture callback and
                // onSaveInstanceState can both see it.
                val uri = this.getCacheFileProviderImageUri()
                mediaUri = uri
                takePhotoLauncher.launch(uri)
            }
        }
    }

    private val videoPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onTakeVideoResult
    )

    private fun onTakeVideoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            context?.run {
                val uri = this.getCacheFileProviderVideoUri()
                mediaUri = uri
                takeVideoLauncher.launch(uri)
            }
        }
    }

    private fun addSelectorViews(mediaSelectionList: Array<MediaSelection>) {
        // Inflating with attachToParent true appends each row to layoutMediaSelectors in array
        // order.
        mediaSelectionList.forEach { mediaSelection ->
            val binding = ItemMediaSelectorBinding.inflate(
                LayoutInflater.from(requireContext()),
                viewDataBinding.layoutMediaSelectors,
                true
            )

            binding.tvSelector.apply {
                // ALL_ALBUM and PHOTO_ALBUM share one label; only the picker filter set in
                // launchPhotoPicker differs.
                text = when (mediaSelection) {
                    MediaSelection.TAKE_PHOTO -> context.getString(StringResources.content_take_photo)
                    MediaSelection.TAKE_VIDEO -> context.getString(StringResources.content_take_video)
                    else -> context.getString(StringResources.content_album_photo)
                }

                onDebouncedClick {
                    handleSelection(mediaSelection)
                }
            }
        }
    }

    private fun requestCameraPermission(mediaSelection: MediaSelection) {
        // The request data supplies the permission list, the dialog texts as resources and the
        // denial flags, all handed to the PermissionActivity builder.
        val permissionData = PermissionRequests.getCameraPermissionRequestData()

        val permissionBuilder = PermissionActivity.Builder()
            .permissions(permissionData.permissionList)
            .rationalDialog(
                getString(permissionData.rationalTitleRes),
                getString(permissionData.rationalMsgRes),
                getString(permissionData.rationalButtonTextRes)
            )
            .denialDialog(
                getString(permissionData.denialTitleRes),
                getString(permissionData.denialMsgRes),
                getString(permissionData.denialButtonTextRes),
                getString(permissionData.denialNegativeButtonTextRes)
            )
            .setMoveSettings(permissionData.moveSettingsWhenDenial)
            .setIgnoreRational(permissionData.isIgnoreRational)
            .setIgnoreDenialYn(permissionData.isIgnoreDenial)

        // The launcher chosen here decides which capture follows a RESULT_OK; handleSelection
        // routes only the two camera selections here, so the else branch does nothing.
        when (mediaSelection) {
            MediaSelection.TAKE_PHOTO -> photoPermissionLauncher.launch(
                PermissionActivity.newIntent(requireActivity(), permissionBuilder)
            )

            MediaSelection.TAKE_VIDEO -> videoPermissionLauncher.launch(
                PermissionActivity.newIntent(requireActivity(), permissionBuilder)
            )

            else -> {}
        }
    }

    private fun showSelectors() {
        viewDataBinding.rootLayout.visible()

        // Builds the rows from selectorType: ALL gives TAKE_PHOTO, TAKE_VIDEO, ALL_ALBUM and
        // ONLY_IMAGE gives TAKE_PHOTO, PHOTO_ALBUM; plus returns a new array, which the when
        // yields.
        selectorType.let { dialogType ->
            arrayOf(MediaSelection.TAKE_PHOTO).run {
                when (dialogType) {
                    MediaSelectorType.ALL -> {
                        plus(arrayOf(MediaSelection.TAKE_VIDEO, MediaSelection.ALL_ALBUM))
                    }

                    MediaSelectorType.ONLY_IMAGE -> {
                        plus(MediaSelection.PHOTO_ALBUM)
                    }
                }
            }
        }.run {
            addSelectorViews(this)
        }
    }

    private fun handleInitialSelection() {
        val mediaSelection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "EXTRA_MEDIA_SELECTION",
                MediaSelection::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("EXTRA_MEDIA_SELECTION") as? MediaSelection
        }

        // A preset selection skips the row list and runs that action at once; newInstance stores
        // null when none is given.
        if (mediaSelection == null) {
            showSelectors()
        } else {
            handleSelection(mediaSelection)
        }
    }

    override val layoutId: Int get() {
        return LayoutIds.dialog_media_selector
    }

    override val isCanceledOutTouch: Boolean = true

    private var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins, then the host activity; if neither implements the interface, a
        // listener set by the caller is kept. For example, a listener activity hosting a parent
        // fragment that does not implement it becomes the listener.
        listener =
            if (parentFragment != null && parentFragment is MediaSelectionListener) {
                parentFragment as? MediaSelectionListener
            } else if (requireActivity() is MediaSelectionListener) {
                requireActivity() as? MediaSelectionListener
            } else {
                this.listener
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 최대 선택 개수에 따라 다중 또는 단일 선택 런처 등록
        pickMediaLauncher = if (maxItemCount > 1) {
            registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(maxItemCount),
                ::onMultipleMediaPicked
            )
        } else {
            registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                ::onSingleMediaPicked
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the capture URI across recreation, so the capture result can still be reported
        // afterwards.
        outState.putParcelable("EXTRA_MEDIA_URI", mediaUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleInitialSelection()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated; with no saved state this sets mediaUri to null.
        mediaUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getParcelable("EXTRA_MEDIA_URI", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getParcelable<Parcelable>("EXTRA_MEDIA_URI") as? Uri
        }
    }

    companion object {
        /**
         * A null mediaSelection shows the row list; maxItemCount sets the picker limit read in
         * onCreate.
         */
        fun newInstance(
            mediaSelectorDialogType: MediaSelectorType,
            mediaSelection: MediaSelection? = null,
            maxItemCount: Int = 10
        ): MediaSelectorDialog {
            return MediaSelectorDialog().apply {
                val args: Bundle = bundleOf(
                    "EXTRA_MEDIA_SELECTOR_TYPE" to mediaSelectorDialogType,
                    "EXTRA_MEDIA_SELECTION" to mediaSelection,
                    "EXTRA_MEDIA_MAX_ITEM_COUNT" to maxItemCount
                )
                arguments = args
            }
        }
    }
}
