/*
 * Downloads a chat video through the system DownloadManager and keeps a cache record for each
 * message's private copy. fetchVideoInfo looks up the record for the current channel, chat id and
 * message id. If the stored path or URI still opens, it emits the record through cachedUri;
 * otherwise it drops the record and starts a private download. downloadVideo notes in videoTask
 * whether the destination is public or private and stores the enqueued task id. setDownloadVideo,
 * given the downloaded file's URI, writes a cache record only when videoTask marks a private
 * download.
 */
package app.video

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.chatbot.ChatEvent
import app.chatbot.VideoMessageInfo
import app.common.NetworkMonitor
import app.common.ifNotNull
import app.resources.Event
import app.resources7.StringResources
import app.usecase.DeleteVideoInfoUseCase
import app.usecase.GetVideoInfoUseCase
import app.usecase.InsertVideoInfoUseCase
import chat.ui.ChatViewModel
import co.kr.prinovo.chat.data.model.table.VideoCache
import java.io.File
import media.getUriByManufacturer

class VideoDownloadViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val insertVideoInfoUseCase: InsertVideoInfoUseCase,
    private val getVideoInfoUseCase: GetVideoInfoUseCase,
    private val deleteVideoInfoUseCase: DeleteVideoInfoUseCase
) : ChatViewModel(savedStateHandle) {

    /**
     * Id returned by enqueue for the latest request; it stays null until a request is queued, and
     * each later request overwrites it.
     */
    var downloadVideoTaskId: Long? = null
        private set

    /**
     * Retry marks a public download and Dismiss a private one; setDownloadVideo reads this to
     * decide whether to cache.
     */
    var videoTask: ChatEvent? = null
        private set

    // 동영상 정보
    val chatId: Int? = savedStateHandle.get("EXTRA_CHAT_ID")
    public val videoInfo: MutableLiveData<VideoMessageInfo> =
        savedStateHandle.getLiveData("EXTRA_VIDEO_INFO")

    public val videoUri: MutableLiveData<Uri> = savedStateHandle.getLiveData("EXTRA_VIDEO_URI")

    // LiveData to track download success
    private val _successSaveVideo = MutableLiveData<Event<Boolean>>()
    val successSaveVideo: LiveData<Event<Boolean>> = _successSaveVideo

    private val _cachedUri = MutableLiveData<Event<VideoCache>>()
    val cachedUri: LiveData<Event<VideoCache>> = _cachedUri

    fun completeDownload() {
        // postValue lets this be called from any thread; observers receive the event on the main
        // thread.
        _successSaveVideo.postValue(Event(true))
    }

    fun downloadVideo(isPublic: Boolean = true) {
        chatScopeLaunch() {
            // Set before the early returns, so it changes even when no request ends up queued.
            videoTask = if (isPublic) ChatEvent.Retry.INSTANCE else ChatEvent.Dismiss.INSTANCE

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                    ?: return@chatScopeLaunch

            val videoInfoValue = videoInfo.value ?: return@chatScopeLaunch
            val videoUrl = videoInfoValue.videoUrl ?: return@chatScopeLaunch
            // For example, a URL ending in clip.mp4 gives ".mp4".
            val extension = "." + MimeTypeMap.getFileExtensionFromUrl(videoUrl)

            if (NetworkMonitor.isNetworkAvailable(context)) {
                val request =
                    DownloadManager.Request(Uri.parse(videoUrl)) // 다운로드할 파일의 URL
                        .setTitle(context.getString(StringResources.common_download)) // 다운로드 중인 알림에 표시될 제목
                        .setDescription(context.getString(StringResources.common_download)) // 다운로드 중인 알림에 표시될 설명
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE) // 다운로드 진행 상황 알림 표시 여부 및 방법 설정
                        .setAllowedOverMetered(true) // 종량제 네트워크에서 다운로드 허용 여부
                        .setAllowedOverRoaming(true) // 로밍 중 다운로드 허용 여부

                // Public files go to the shared Movies folder and private ones to the app's
                // external-files Movies folder, both under NAME_VIDEO_FOLDER. The file is named
                // with the current time in milliseconds plus the extension.
                if (isPublic) {
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_MOVIES,
                        "/${NAME_VIDEO_FOLDER}/${System.currentTimeMillis()}${extension}"
                    )
                } else {
                    request.setDestinationInExternalFilesDir(
                        context,
                        Environment.DIRECTORY_MOVIES,
                        "/${NAME_VIDEO_FOLDER}/${System.currentTimeMillis()}${extension}"
                    )
                }

                downloadVideoTaskId = downloadManager.enqueue(request)
            } else {
                // Offline, nothing is queued, and the user sees the network error dialog instead.
                showNetworkConnectionDialog()
            }

        }
    }

    fun showNetworkConnectionDialog() {
        dialogEventBus.value = Event(context.getString(StringResources.txt_network_error))
    }

    private fun insertVideoInfo(videoCache: VideoCache) {
        chatScopeLaunch {
            insertVideoInfoUseCase(videoCache)
        }
    }

    /**
     * Takes either a file path or a URI string. A file that exists on disk counts first; otherwise
     * the string must open as a content URI, and any exception while opening counts as
     * unavailable.
     */
    private fun isVideoAvailable(localPathOrUri: String?, context: Context): Boolean {
        if (localPathOrUri.isNullOrEmpty()) return false

        val file = File(localPathOrUri)
        if (file.exists()) return true

        val contentResolver = context.contentResolver
        val uri = Uri.parse(localPathOrUri)

        try {
            val inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                inputStream.close()
                return true
            }
        } catch (e: Exception) {
            // Not readable as a content URI
        }

        return false
    }

    fun setDownloadVideo(uri: Uri) {
        chatScopeLaunch {
            if (videoTask == ChatEvent.Dismiss.INSTANCE) {
                // The record is written only when message id, chat id and channel are all
                // non-null.
                ifNotNull(videoInfo.value?.messageId, chatId, channel) { messageId, chatId, channel ->
                    val videoCache = VideoCache(
                        channel, chatId, messageId, uri.getUriByManufacturer(context)
                    )
                    // insertVideoInfo launches its own coroutine, so the insert is not awaited
                    // here.
                    insertVideoInfo(videoCache)
                }
            }
        }
    }

    // Function to fetch video information
    fun fetchVideoInfo() {
        chatScopeLaunch {
            val currentChannel = channel
            // Without a message id nothing happens. Without a chat id the lookup is skipped, and
            // the elvis below starts a private download.
            val messageId = videoInfo.value?.messageId ?: return@chatScopeLaunch
            // Fetch video information using getVideoInfoUseCase
            val fetchedVideoCache =
                chatId?.let { getVideoInfoUseCase(currentChannel, it, messageId) }

            // A stored URI that no longer opens deletes the record and downloads again privately.
            // One that opens is emitted through cachedUri. A missing record or missing URI falls
            // to the elvis and downloads privately.
            fetchedVideoCache?.videoUri?.let {
                if (chatId != null && fetchedVideoCache != null && !isVideoAvailable(it, context)) {
                    deleteVideoInfoUseCase(currentChannel, chatId, messageId)
                    downloadVideo(false)
                } else if (fetchedVideoCache != null && isVideoAvailable(it, context)
                ) {
                    _cachedUri.value = Event(fetchedVideoCache)
                } else {
                    downloadVideo(false)
                }
            } ?: downloadVideo(false)

        }
    }

    companion object {
        /**
         * Subfolder under Movies used for both public and private destinations.
         */
        const val NAME_VIDEO_FOLDER = "Mediabox"
    }
}
