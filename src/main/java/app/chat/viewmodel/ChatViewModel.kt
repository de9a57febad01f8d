/*
 * Sends a picked image as a chat message and tracks its send status through a local send log.
 * sendImage turns the Uri into a compressed bitmap saved under the app's files directory and
 * builds a local MY_IMAGE message. It then records that message with saveSendLog and starts
 * sendImageMessage. sendImageMessage uploads the file through a pre-signed URL, and after a
 * successful upload sendUploadedImage registers the image in the room. Failures at any stage mark
 * the log entry by its tempMessageId, and retrySendFailedMessage later either re-sends images or
 * asks the UI to handle videos.
 */
package app.chat.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.chat.model.ErrorType
import app.chat.model.LogType
import app.chatbot.ImageMessageInfo
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.MessageType
import app.chatbot.SendStatus
import app.common.compressBitmapUntilTargetByteSize
import app.common.runSuspendCatching
import app.resources7.StringResources
import app.upload.UploadMediaMessageInfo
import app.upload2.AwsPreSignedMeta
import app.upload2.MediaFile
import app.upload2.UploadResult
import app.upload2.UploadType
import app.util.deleteLocalFileUriIfByMyApp
import app.util.saveFilesDir
import app.util.toBitmap
import chat.ui.ChatViewModel as BaseChatViewModel
import chat.usecase.DeleteFailedMessageUseCase
import chat.usecase.GetChatRoomUseCase
import chat.usecase.GetImageFileMaxSizeUseCase
import chat.usecase.ReadChatUseCase
import chat.usecase.SaveSendLogUseCase
import chat.usecase.UpdateSendLogStatusUseCase
import app.resources.Event
import chat.usecase.GetImagePreSignedUrlUseCase
import chat.usecase.UploadImageToAwsUseCase
import kotlinx.coroutines.Dispatchers
import kr.co.prinovo.common.exception.CommonException
import logging.AppLog
import media.image.MediaData
import mediacapture.UploadFileUseCase
import app.chat2.ChatRoomLastLogUpdater
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * Each step runs in its own chatScopeLaunch coroutine, and the chat room is always looked up
 * through channel and the current value of chatIdManager.chatIdFlow.
 */
class ChatViewModel(
    private val context: Context,
    private val chatIdManager: ChatIdCache,
    private val getChatRoomUseCase: GetChatRoomUseCase,
    private val updateSendLogStatusUseCase: UpdateSendLogStatusUseCase,
    private val deleteFailedMessageUseCase: DeleteFailedMessageUseCase,
    private val saveSendLogUseCase: SaveSendLogUseCase,
    private val updateLastLogIdUseCase: ChatRoomLastLogUpdater,
    private val readChatUseCase: ReadChatUseCase,
    private val uploadImageToAwsUseCase: UploadImageToAwsUseCase,
    private val uploadMediaUseCase: UploadFileUseCase,
    private val getImagePreSignedUrlUseCase: GetImagePreSignedUrlUseCase,
    private val getImageFileMaxSizeUseCase: GetImageFileMaxSizeUseCase,
    savedStateHandle: SavedStateHandle
) : BaseChatViewModel(savedStateHandle) {

    /**
     * Receives the server-confirmed messages after an image is registered, so the UI can append
     * them to the list.
     */
    private val _needAppendList = MutableLiveData<List<ChatMessage2>>()
    val needAppendList: LiveData<List<ChatMessage2>> = _needAppendList

    /**
     * One-shot signal for the UI to scroll to the newest message.
     */
    private val _setScrollPositionBottom = MutableLiveData<Event<Unit>>()
    val setScrollPositionBottom: LiveData<Event<Unit>> = _setScrollPositionBottom

    /**
     * Carries the error type of a failed video whose retry must go through a dialog instead of
     * being re-sent directly.
     */
    private val _showSendingVideoErrorDialog = MutableLiveData<Event<ErrorType>>()
    val showSendingVideoErrorDialog: LiveData<Event<ErrorType>> = _showSendingVideoErrorDialog

    /**
     * Carries the original video Uri as a string so the UI can restart a video send.
     */
    private val _retryVideoUri = MutableLiveData<Event<String>>()
    val retryVideoUri: LiveData<Event<String>> = _retryVideoUri

    var sendingMedia: MediaData? = null

    /**
     * Stores the local message before the upload so it can be shown and later marked as succeeded
     * or failed by tempMessageId.
     */
    private fun saveSendLog(sendMessage: ChatMessage2) {
        this@ChatViewModel.chatScopeLaunch {
            saveSendLogUseCase(
                sendMessage,
                channel,
                chatIdManager.chatIdFlow.value.id
            )
        }
    }

    private fun sendUploadedImage(
        sendMessage: ChatMessage2,
        imageUrl: String,
        width: Int,
        height: Int
    ) {
        this@ChatViewModel.chatScopeLaunch {
            val channelName = channel
            val chatId = chatIdManager.chatIdFlow.value
            // The room entity is fetched outside runSuspendCatching, so a failure here does not
            // reach the onFailure branch below.
            val chatRoomEntity =
                getChatRoomUseCase(channelName, chatId.id)
            runSuspendCatching {
                // A message without a tempMessageId still gets a fresh UUID for the upload call,
                // but the status updates below use the message's own, possibly null, value.
                val tempMessageId = sendMessage.tempMessageId ?: UUID.randomUUID().toString()
                uploadImageToAwsUseCase.invoke(
                    chatRoomEntity,
                    chatId.id,
                    imageUrl,
                    tempMessageId,
                    width,
                    height
                )
            }
                .onSuccess { messages ->
                    if (messages.isNotEmpty()) {
                        // Runs only for a non-empty result, so an empty list leaves the log entry
                        // unchanged, with no success and no failure mark.
                        updateSendLogStatusUseCase(sendMessage.tempMessageId, SendStatus.SUCCESS)
                        // With a result of two messages, the id of the second one becomes both the
                        // room's last log id and the read position.
                        val lastMessageId = messages.last().messageId
                        updateLastLogIdUseCase(channelName, chatId.id, lastMessageId)
                        readChatUseCase(channelName, chatId.id, lastMessageId)
                        // postValue is used because this can run off the main thread.
                        _needAppendList.postValue(messages)
                    }
                }
                .onFailure {
                    AppLog.error(it)
                    // Calls the use case without a status, so its default status applies, in the
                    // same way as the other failure paths.
                    updateSendLogStatusUseCase(tempMessageId = sendMessage.tempMessageId)
                }
        }
    }

    /**
     * Needs the pre-signed URL pair first: imagePreSignedUrl is the upload target and
     * imageResponseUrl is the address later sent to the room.
     */
    private fun sendImageMessage(
        uploadInfo: UploadMediaMessageInfo,
        width: Int,
        height: Int
    ) {
        this@ChatViewModel.chatScopeLaunch(showLoading = false) {
            runSuspendCatching {
                val getImagePreSignedUrlsResponse = getImagePreSignedUrlUseCase(
                    channelName = channel,
                    chatRoomId = chatIdManager.chatIdFlow.value.id,
                    fileName = uploadInfo.fileName
                )

                val awsPreSignedMeta = AwsPreSignedMeta(
                    preSignedUrl = getImagePreSignedUrlsResponse.imagePreSignedUrl,
                    mediaFile = MediaFile.LocalFile(uploadInfo.fileLocalPath),
                    uploadType = UploadType.IMAGE
                )

                // Only PreSignedUploadSuccess continues to registration, and UploadError marks the
                // log. Any other result leaves the log entry as it is.
                when (val uploadResult = uploadMediaUseCase(awsPreSignedMeta)) {
                    is UploadResult.PreSignedUploadSuccess ->
                        sendUploadedImage(
                            sendMessage = uploadInfo.sendMessage,
                            imageUrl = getImagePreSignedUrlsResponse.imageResponseUrl,
                            width = width,
                            height = height,
                        )
                    is UploadResult.UploadError ->
                        updateSendLogStatusUseCase(tempMessageId = uploadInfo.sendMessage.tempMessageId)
                    else -> Unit
                }
            }.onFailure {
                AppLog.error(it)
                updateSendLogStatusUseCase(tempMessageId = uploadInfo.sendMessage.tempMessageId)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO because decoding, compressing and writing the bitmap are blocking
     * work.
     */
    fun sendImage(imageUri: Uri?, scrollToBottom: Boolean = true) {
        this@ChatViewModel.chatScopeLaunch(Dispatchers.IO) {

            imageUri?.let {
                it.toBitmap(context)
                    ?.let {
                        // 앱에서 만든 로컬 파일이면 삭제.
                        imageUri.deleteLocalFileUriIfByMyApp(context.contentResolver)
                        // Uses the limit returned by getImageFileMaxSizeUseCase as the target byte
                        // size for the compressed bitmap.
                        compressBitmapUntilTargetByteSize(
                            it,
                            false,
                            it,
                            100,
                            getImageFileMaxSizeUseCase()
                        ).let { bitmap ->
                            val file = bitmap.saveFilesDir(context)
                            // messageId is a local timestamp and tempMessageId a random UUID. The
                            // UUID is the key that later status updates use to find this log
                            // entry.
                            val sendMessage = MessageItem.ChatMessage2(
                                messageId = System.currentTimeMillis().toString(),
                                tempMessageId = UUID.randomUUID().toString(),
                                messageSenderType = MessageType.MY_IMAGE,
                                messageDate = Date(),
                                chatMessage = context.getString(StringResources.photo),
                                imageMessageInfo = ImageMessageInfo(
                                    imageUrl = file.path,
                                    width = bitmap.width,
                                    height = bitmap.height
                                ),
                                logType = LogType.IMAGE
                            )

                            if (scrollToBottom) {
                                setScrollPositionBottom()
                            }
                            saveSendLog(sendMessage)
                            sendImageMessage(
                                uploadInfo = UploadMediaMessageInfo(
                                    fileLocalPath = file.path,
                                    fileName = file.name,
                                    sendMessage = sendMessage
                                ),
                                width = bitmap.width,
                                height = bitmap.height
                            )
                            // Returning here is what skips the exception below, so it is only
                            // reached when the Uri is null or cannot be turned into a bitmap.
                            return@chatScopeLaunch
                        }
                    }
            }
            // Reports a null Uri or an unreadable image as a CommonException raised inside the
            // coroutine.
            throw CommonException(context.getString(StringResources.message_failed_retrieve_image))
        }
    }

    /**
     * The failed entry is removed by messageId parsed with toInt, which throws
     * NumberFormatException for text that is not a decimal Int.
     */
    fun deleteFailedMessage(chatMessage: ChatMessage2) {
        this@ChatViewModel.chatScopeLaunch {
            deleteFailedMessageUseCase(
                chatMessage.messageId.toInt()
            )
        }
    }

    /**
     * Image messages are always deleted and re-sent as new messages. A video message is handled
     * only when it has videoMessageInfo, and any other message does nothing.
     */
    fun retrySendFailedMessage(chatMessage: ChatMessage2) {
        this@ChatViewModel.chatScopeLaunch {
            val updateMessageDateToNow = chatMessage.copy(messageDate = Date())
            when (chatMessage.messageSenderType) {
                MessageType.MY_IMAGE -> {
                    // The old failed entry is removed first, because sendImage creates a new
                    // message with new ids instead of reusing this one.
                    deleteFailedMessage(chatMessage)
                    updateMessageDateToNow.imageMessageInfo?.imageUrl?.let {
                        sendImage(Uri.fromFile(File(it)))
                    }
                }

                else -> {
                    updateMessageDateToNow.videoMessageInfo?.let { videoMessageInfo ->
                        when (chatMessage.errorType) {
                            // These error types are not retried automatically; the entry is kept
                            // and the UI is told to show the error dialog.
                            ErrorType.FILE_SIZE_LIMIT,
                            ErrorType.INVALID_FILE,
                            ErrorType.NETWORK -> {
                                _showSendingVideoErrorDialog.value = Event(chatMessage.errorType)
                            }

                            else -> {
                                // For any other video error, the entry is dropped and the UI gets
                                // the Uri to start the send again. With a null videoUri, the entry
                                // is still deleted but nothing is emitted.
                                deleteFailedMessage(chatMessage)
                                videoMessageInfo.videoUri?.let {
                                    _retryVideoUri.value = Event(it.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted through chatScopeLaunch rather than set directly, so callers on any coroutine, such
     * as sendImage on IO, can trigger it.
     */
    fun setScrollPositionBottom() {
        this@ChatViewModel.chatScopeLaunch {
            _setScrollPositionBottom.value = Event(Unit)
        }
    }

    /**
     * Sets the value directly, so it must be called from the main thread.
     */
    fun setShowSendingVideoErrorDialog(errorType: ErrorType) {
        _showSendingVideoErrorDialog.value = Event(errorType)
    }

    /**
     * Throws inside chatScopeLaunch so the error is handled like other coroutine failures there,
     * with a fixed message.
     */
    fun throwTryLaterError() {
        this@ChatViewModel.chatScopeLaunch { throw CommonException("잠시 후에 다시 시도해주세요.") }
    }
}
