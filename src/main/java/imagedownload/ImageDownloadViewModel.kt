/*
 * Checks an image URL's extension and turns it into a download request carrying a file suffix,
 * posted as LiveData for an observer to act on. Once that work is done, calling completeDownload
 * posts a success flag on a second stream. A third value, whether download is allowed, is read
 * from and kept in saved state.
 */
package imagedownload

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources5.StringResources
import app.resources.Event
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.exception.CommonException
import media.image.DownloadImageInfo

class ImageDownloadViewModel(private val context: Context, savedStateHandle: SavedStateHandle) : BaseViewModel2() {

    private val downloadImageInfoMutable = MutableLiveData<Event<DownloadImageInfo>>()
    val downloadImageInfo : LiveData<Event<DownloadImageInfo>> = downloadImageInfoMutable

    private val successDownloadImageOnGalleryMutable = MutableLiveData<Event<Boolean>>()
    val successDownloadImageOnGallery : LiveData<Event<Boolean>> = successDownloadImageOnGalleryMutable

    /**
     * Backed by the saved-state handle under this key, so it survives process recreation; its
     * value is null until the key is set.
     */
    val imageDownloadAvailable: MutableLiveData<Boolean> = savedStateHandle.getLiveData("EXTRA_IMAGE_DOWNLOAD_AVAILABLE")

    fun completeDownload() {
        // Always posts true, so failures never reach this stream.
        successDownloadImageOnGalleryMutable.postValue(Event(true))
    }

    /**
     * Uses postValue, so the update is valid from whichever thread the launched block runs on.
     */
    fun downloadImage(imageUrl: String) = cleaningScopeLaunch  {
        // An empty URL is ignored silently: nothing is posted and no error is thrown.
        if (imageUrl.isEmpty()) return@cleaningScopeLaunch

        //다운로드하고자하는 이미지의 타입 확인.
        val fileSuffix = if(imageUrl.endsWith(".jpg") || imageUrl.endsWith(".png") || imageUrl.endsWith(".jpeg")) {
            //jpge이미지타입
            ".jpg"
        } else if (imageUrl.endsWith(".gif")) {
            //gif이미지타입
            ".gif"
        } else {
            // Matching is case-sensitive on the URL's end, so "a.PNG" lands here; "a.png" and
            // "a.jpeg" both get the ".jpg" suffix.
            throw CommonException(context.getString(StringResources.message_unknown_image_type))
        }

        downloadImageInfoMutable.postValue(
            Event(
                DownloadImageInfo(
                    imageUrl =  imageUrl,
                    fileSuffix = fileSuffix
                )
            )
        )
    }
}
