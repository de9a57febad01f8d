/*
 * Connects a WebView page to native image picking and upload. requestImageUpload parses a
 * query-string argument and opens an image selector dialog. Each picked or captured image goes to
 * uploadImage, which runs on the WebView's lifecycle scope: it fetches a presigned URL, compresses
 * the image, uploads it and reports the outcome through JavaScript callbacks on the page. init
 * must be called first, because without a WebView no upload starts and no callback runs.
 */
package app.imageupload

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.common.ifNotNullReturn
import app.dialog2.showDialogSafely
import app.upload2.AwsPreSignedMeta
import app.upload2.MediaFile
import app.upload2.UploadResult
import app.upload2.UploadType
import app.util.toInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLog
import media.image.MediaData
import media.selector.MediaSelection
import media.selector.MediaSelectorDialog
import media.selector.MediaSelectorType
import media.selector.MediaSelectionListener
import mediacapture.CompressImageUseCase
import mediacapture.PresignedUrlUseCase
import mediacapture.UploadFileUseCase

class ImageUploadBridge(
    private val getCompressedImageFileUseCase: CompressImageUseCase,
    private val getPresignedImageUseCase: PresignedUrlUseCase,
    private val videoUploadMediaUsingPreSignedUseCase: UploadFileUseCase
) {

    companion object {
        const val CAMERA_TYPE: String = "CAMERA"
        const val GALLERY_TYPE: String = "GALLERY"
    }

    /**
     * Shared by uploadImage and the notify methods. It stays null until init is called, and while
     * it is null each notify call does nothing.
     */
    private var webView: WebView? = null

    fun init(webView: WebView) {
        this.webView = webView
    }

    fun requestImageUpload(activity: FragmentActivity, argument: String) {
        // Returns without showing any dialog when parsing fails or a required value is missing.
        val data = parseRequestData(argument) ?: return

        // Any type other than the two constants leaves the selection null, and the dialog receives
        // that null.
        val selectionType = when (data.type) {
            GALLERY_TYPE -> MediaSelection.PHOTO_ALBUM
            CAMERA_TYPE -> MediaSelection.TAKE_PHOTO
            else -> null
        }

        val dialog = MediaSelectorDialog.newInstance(
            MediaSelectorType.ONLY_IMAGE,
            selectionType,
            data.maxCount,
        )

        val listener = object : MediaSelectionListener {
            override fun onSelectedMedia(selectedMediaDataList: Set<MediaData>) {
                // Each selected image starts its own job, so the page gets one start callback and
                // one end callback per image.
                selectedMediaDataList.forEach {
                    uploadImage(it.uri, data.compressSize)
                }
            }

            override fun onTakePhoto(photoData: MediaData) {
                uploadImage(photoData.uri, data.compressSize)
            }

            override fun onTakeVideo(videoData: MediaData) {
                // ignore take video
            }
        }

        dialog.listener = listener
        dialog.showDialogSafely(activity.supportFragmentManager)
    }

    private fun parseRequestData(argument: String): ImageUploadRequestData? {
        return try {
            val url = Uri.parse(
                if (argument.startsWith("?")) {
                    argument
                } else {
                    "?$argument"
                }
            )

            val type = url.getQueryParameter("type") ?: ""
            val maxCount = url.getQueryParameter("maxCount")?.toInt()
            val compressSize = url.getQueryParameter("compressSize")?.toInt()

            // Because type falls back to an empty string above, only maxCount and compressSize can
            // be null at this call.
            ifNotNullReturn(type, maxCount, compressSize) { type, maxCount, compressSize ->
                ImageUploadRequestData(type, maxCount, compressSize)
            }
        } catch (e: Exception) {
            AppLog.error("ImageUploadRequestData parsing Failed: ${e.message}")
            null
        }
    }

    private fun uploadImage(uri: Uri, compressSize: Int): Job? {
        // Without a WebView no upload starts and null is returned, so the page receives no
        // callback at all.
        val webView = this.webView ?: return null

        // If the WebView has no lifecycle owner in its view tree, the launch is skipped and null
        // is returned, again with no callback.
        return webView
            .findViewTreeLifecycleOwner()
            ?.lifecycleScope
            ?.launch {
                try {
                    notifyUploadStarted()

                    // The presigned URL is requested before compression, for a file named after
                    // the current time in milliseconds.
                    val response = getPresignedImageUseCase("${System.currentTimeMillis()}.jpg")
                    // If compression returns no file, the job reports a failure and ends before
                    // any upload.
                    val file = getCompressedImageFileUseCase(uri, compressSize) ?: run {
                        notifyUploadFailed()
                        return@launch
                    }

                    val media = MediaFile.LocalFile(file.path)
                    val result = videoUploadMediaUsingPreSignedUseCase(
                        AwsPreSignedMeta(
                            preSignedUrl = response.presignedUrl,
                            mediaFile = media,
                            uploadType = UploadType.IMAGE,
                        )
                    )

                    // DirectedUploadSuccess sends no end callback, so in that case the page only
                    // ever sees the start callback.
                    when (result) {
                        is UploadResult.DirectedUploadSuccess -> {
                            // no op
                        }

                        is UploadResult.PreSignedUploadSuccess -> {
                            notifyUploadSucceeded(response.responseUrl)
                        }

                        is UploadResult.UploadError -> {
                            notifyUploadFailed()
                        }
                    }

                } catch (e: CancellationException) {
                    // Reports the failure, then rethrows so the coroutine still finishes as
                    // cancelled.
                    notifyUploadFailed()
                    throw e
                } catch (e: Exception) {
                    // Any other exception from the three use cases is reported as a failure and is
                    // not rethrown.
                    notifyUploadFailed()
                }
            }
    }

    private fun notifyUploadStarted() {
        webView?.evaluateJavascript("javascript:onUploadImageStart()") {
            // NoOp
        }
    }

    private fun notifyUploadSucceeded(responseUrl: String) {
        // Escape for use inside a single-quoted JS string
        val escapedUrl = responseUrl.replace("\\", "\\\\").replace("'", "\\'")
        // The second argument, true, marks success. The failure callback uses the same function
        // with null and false.
        webView?.evaluateJavascript("javascript:onUploadImageEnd('$escapedUrl',true)") {
            // NoOp
        }
    }

    private fun notifyUploadFailed() {
        // The page tells success from failure by the boolean argument, not by which function is
        // called.
        webView?.evaluateJavascript("javascript:onUploadImageEnd(null,false)") {
            // NoOp
        }
    }
}
