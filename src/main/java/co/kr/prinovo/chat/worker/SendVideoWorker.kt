/*
 * Reads the channel, chat id and temp log ids that workData packs, then sends each queued video in
 * turn. For each one it marks the log SENDING, makes a thumbnail, encodes the video and gets
 * pre-signed URLs for the encoded file. It uploads the video and then the thumbnail, and posts the
 * response URLs. A failure ends only that video's attempt: onSendFailed records it and the loop
 * moves on. Once the input is valid, the run reports success even if some videos failed.
 */
package co.kr.prinovo.chat.worker

import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.chat.ChatSettings
import app.chat.model.ErrorType
import app.chat2.ChatRoomLastLogUpdater
import app.chat3.ChatNotificationChannels
import app.chatbot.SendStatus
import app.event.AppEventBus
import app.res2.DrawableRes
import app.resources7.StringResources
import app.upload.ThumbnailInfo
import app.upload2.AwsPreSignedMeta
import app.upload2.MediaFile
import app.upload2.UploadResult
import app.upload2.UploadType
import chat.repository.MediaUploadRepository
import chat.repository.SendLogRepository
import chat.usecase.GetChatRoomUseCase
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kr.co.prinovo.media.exception.EncodedFileSizeOverflowException
import kr.co.prinovo.media.exception.InvalidFileException
import logging.AppLog
import media.createThumbnailImage
import media.getVideoDuration
import media.transcode.TranscodeResult
import mediacapture.EncodeVideoUseCase
import mediacapture.UploadFileUseCase

/**
 * Sends the videos a chat room queued (each stored as a send log with its uri): makes the upload
 * file and a thumbnail, puts both to the chat host's pre-signed URLs, then posts the video message.
 * A sent video's log is dropped and the room gets the new logs ([ChatSender]); a failed one is
 * marked FAILED with the reason, so the room offers to retry or delete it.
 */
class SendVideoWorker(
    appContext: Context,
    params: WorkerParameters,
    private val sendLogRepository: SendLogRepository,
    private val mediaUploadRepository: MediaUploadRepository,
    private val getChatRoomUseCase: GetChatRoomUseCase,
    private val updateLastLogIdUseCase: ChatRoomLastLogUpdater,
    private val encodeVideoUseCase: EncodeVideoUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val chatSettings: ChatSettings,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Missing input fails the whole run before any log is touched.
        val channel = inputData.getString(KEY_CHANNEL) ?: return Result.failure()
        // A missing chat id reads as -1 and fails the takeIf, so the run fails; a chat id of 0
        // fails the same way.
        val chatId = inputData.getInt(KEY_CHAT_ID, -1).takeIf { it > 0 } ?: return Result.failure()
        val tempLogIds = inputData.getStringArray(KEY_TEMP_LOG_IDS) ?: return Result.failure()
        // Videos are sent one at a time in the given order. A slow video delays the ones after it.
        tempLogIds.forEach { tempLogId ->
            // A log deleted in the meantime is not sent.
            val uri = sendLogRepository.getVideoUriUsingTempLogId(tempLogId)?.let { Uri.parse(it) } ?: return@forEach
            // runCatching also catches coroutine cancellation, so cancellation is rethrown here.
            // Without that, a stopped worker would mark the video FAILED and keep going through
            // the loop.
            runCatching { sendVideo(channel, chatId, tempLogId, uri) }.onFailure {
                if (it is CancellationException) throw it
                onSendFailed(tempLogId, it)
            }
        }
        return Result.success()
    }

    private suspend fun sendVideo(channel: String, chatId: Int, tempLogId: String, uri: Uri) {
        // Marked before the slow steps, so the room shows the video as in progress while it is
        // encoded and uploaded.
        sendLogRepository.updateSendLogStatus(tempLogId, SendStatus.SENDING)
        // A video that yields no thumbnail fails as an invalid file, which onSendFailed records as
        // INVALID_FILE.
        val thumbnail = uri.createThumbnailImage(applicationContext) ?: throw InvalidFileException()
        // A missing video limit setting is passed as 0. A failed encode rethrows its own
        // exception, so a size overflow becomes FILE_SIZE_LIMIT in onSendFailed.
        val output = when (val result = encodeVideoUseCase(uri, thumbnail, chatSettings.videoFileLimit ?: 0)) {
            is TranscodeResult.Success -> result.output
            is TranscodeResult.Failure -> throw result.exception
        }
        val duration = uri.getVideoDuration(applicationContext)
        // The URLs are requested only after encoding, because the request needs the encoded file's
        // name.
        val urls = mediaUploadRepository.getChatVideoPreSignedUrl(channel, chatId, output.fileName)
        // The thumbnail's cache file name includes the temp log id, so each video gets its own
        // file.
        val thumbnailPath = File(applicationContext.cacheDir, "thumbnail_$tempLogId.jpg").path
        // The video goes first. If its upload fails, the thumbnail is not uploaded and no message
        // is posted.
        upload(AwsPreSignedMeta(urls.videoPreSignedUrl, MediaFile.LocalFile(output.filePath), UploadType.VIDEO))
        upload(AwsPreSignedMeta(urls.thumbnailPreSignedUrl, MediaFile.BitmapFile(thumbnail, thumbnailPath), UploadType.IMAGE))
        // The host gets the response URLs, not the pre-signed ones, and the video's duration is
        // sent as captionMsg.
        val logs = mediaUploadRepository.sendChatVideoUrl(
            chatId = chatId,
            chatRoom = getChatRoomUseCase(channel, chatId),
            tempChatId = tempLogId,
            videoUrl = urls.videoResponseUrl,
            thumbnailInfo = ThumbnailInfo(thumbnail, thumbnail.width, thumbnail.height, thumbnailPath, urls.thumbnailResponseUrl),
            captionMsg = duration,
        )
        // The send log is deleted only after the host has accepted the message. If any step before
        // this throws, the log stays and is marked FAILED instead.
        sendLogRepository.deleteSendLogWithTempChatId(tempLogId)
        // The id of the last returned log becomes the room's last log id. An empty list leaves the
        // room's last log id unchanged.
        logs.lastOrNull()?.let { updateLastLogIdUseCase(channel, chatId, it.messageId) }
        AppEventBus.post(ChatSender(chatId, logs))
    }

    /**
     * Upload errors come back as a result rather than an exception. They are thrown here so
     * sendVideo stops and doWork's failure handling runs.
     */
    private suspend fun upload(meta: AwsPreSignedMeta) {
        val result = uploadFileUseCase(meta)
        if (result is UploadResult.UploadError) throw result.exception
    }

    /**
     * Logs the error, turns it into an error type and stores that on the send log before marking
     * it FAILED. The types are checked in order: size overflow, invalid file, then any IOException
     * as NETWORK; anything else is NONE.
     */
    private suspend fun onSendFailed(tempLogId: String, error: Throwable) {
        AppLog.error(error)
        val errorType = when (error) {
            is EncodedFileSizeOverflowException -> ErrorType.FILE_SIZE_LIMIT
            is InvalidFileException -> ErrorType.INVALID_FILE
            is IOException -> ErrorType.NETWORK
            else -> ErrorType.NONE
        }
        sendLogRepository.updateSendLogErrorType(tempLogId, errorType)
        sendLogRepository.updateSendLogStatus(tempLogId, SendStatus.FAILED)
        // Only NETWORK and NONE post a bus event. A size or invalid-file failure shows only
        // through the failed log.
        when (errorType) {
            ErrorType.NETWORK -> AppEventBus.post(ChatUserType.NETWORK_CONNECTION)
            ErrorType.NONE -> AppEventBus.post(ChatUserType.TRY_LATER)
            else -> Unit
        }
    }

    /**
     * Builds the ongoing notification shown while the work runs in the foreground. The channel is
     * created only from API 26, where notification channels exist.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channel = ChatNotificationChannels.ChannelInfo.SEND_VIDEO_CHANNEL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChatNotificationChannels.createChatNotificationChannel(applicationContext, channel)
        }
        val notification = NotificationCompat.Builder(applicationContext, channel.channelId)
            .setSmallIcon(DrawableRes.status_icon)
            .setContentTitle(applicationContext.getString(StringResources.title_send_video_notification))
            .setContentText(applicationContext.getString(StringResources.txt_chat_video_notification))
            .setOngoing(true)
            .build()
        // The data-sync service type is passed only from API 29, where foreground service types
        // exist.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        /**
         * These keys are shared by workData and doWork, so renaming one side breaks reading the
         * input.
         */
        const val KEY_CHANNEL = "KEY_CHANNEL"
        const val KEY_CHAT_ID = "KEY_CHAT_ID"
        const val KEY_TEMP_LOG_IDS = "KEY_TEMP_LOG_IDS"
        /**
         * Every run uses this one id, so the notifications of concurrent runs replace each other.
         */
        private const val NOTIFICATION_ID = 2001

        /** The input of a run that sends these queued videos of a room. */
        fun workData(channel: String, chatId: Int, tempLogIds: List<String>): Data = Data.Builder()
            .putString(KEY_CHANNEL, channel)
            .putInt(KEY_CHAT_ID, chatId)
            .putStringArray(KEY_TEMP_LOG_IDS, tempLogIds.toTypedArray())
            .build()
    }
}
