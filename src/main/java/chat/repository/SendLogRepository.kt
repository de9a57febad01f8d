/*
 * Adapts a local send-log store to the chat message model. Writes convert a ChatMessage2 into a
 * send log tagged with a channel and user id, and lookups convert stored logs back into
 * ChatMessage2 or return null when nothing is found. getSendLogs exposes the stored list as a
 * Flow. Status, error type and delete calls go straight to the local source, addressed by temp
 * chat id, by id or in bulk.
 */
package chat.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.chat.repository.SendLogLocalDataSource
import app.chat.mapper.mapperToChatMessage
import app.chat.mapper.mapperToSendLog
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.SendStatus
import app.chat.model.ErrorType

class SendLogRepository(
    private val sendLogLocalDataSource: SendLogLocalDataSource,
) {

    /**
     * mapperToSendLog receives the channel name and user id and converts the message before the
     * local source stores it.
     */
    suspend fun addSendLog(stateMessage: ChatMessage2, channelName: String, userMasterId: Int) {
        sendLogLocalDataSource.addSendLog(
            stateMessage.mapperToSendLog(
                channelName,
                userMasterId
            )
        )

    }

    suspend fun deleteAllSendLogs() {
        sendLogLocalDataSource.deleteAllSendLogs()
    }

    suspend fun deleteSendLogWithMessageId(userMasterId: Int) {
        sendLogLocalDataSource.deleteSendLogWithMessageId(userMasterId)

    }

    suspend fun deleteSendLogWithTempChatId(tempChatId: String) {
        sendLogLocalDataSource.deleteSendLogWithTempChatId(tempChatId)
    }

    suspend fun deleteSuccessSendLogs() {
        sendLogLocalDataSource.deleteSuccessSendLogs()
    }

    fun getLastFailedMessage() = sendLogLocalDataSource.getLastFailedMessage()
    /**
     * When no log is found this returns null rather than a converted message. The parameter named
     * userId is passed straight through as the lookup key.
     */
    suspend fun getSendLogUsingMessageId(userId: Int): ChatMessage2? {
        val sendLog = sendLogLocalDataSource.getSendLogUsingMessageId(userId)
        return if (sendLog != null) sendLog.mapperToChatMessage(
        )
        else null
    }

    suspend fun getSendLogUsingTempChatId(tempChatId: String): ChatMessage2? {
        val chatMessage = sendLogLocalDataSource.getSendLogUsingTempChatId(tempChatId)
        return if (chatMessage != null) chatMessage.mapperToChatMessage(
        )
        else null
    }

    /**
     * flowOn(Dispatchers.Default) runs the upstream query collection and the per-log conversion
     * off the collector's dispatcher. Each emitted list is converted in full, so an empty list
     * from the store becomes an empty message list.
     */
    fun getSendLogs(channel: String, userId: Int): Flow<List<ChatMessage2>> {
        return sendLogLocalDataSource.getSendLogs(channel, userId).map { sendLogs ->
            sendLogs.map { log ->
                log.mapperToChatMessage()
            }
        }.flowOn(Dispatchers.Default)

    }

    suspend fun getVideoUriUsingTempLogId(tempLogId: String) =
        sendLogLocalDataSource.getVideoUriUsingTempLogId(tempLogId)

    suspend fun updateAllSendLogStatus(status: SendStatus) {
        sendLogLocalDataSource.updateAllSendLogStatus(status)
    }

    suspend fun updateSendLogErrorType(tempChatId: String, errorType: ErrorType) {
        sendLogLocalDataSource.updateSendLogErrorType(tempChatId, errorType)
    }

    suspend fun updateSendLogStatus(tempChatId: String, status: SendStatus) {
        sendLogLocalDataSource.updateSendLogStatus(tempChatId, status)
    }

    suspend fun updateSendLogStatusExceptMyVideo(status: SendStatus) {
        sendLogLocalDataSource.updateSendLogStatusExceptMyVideo(status)
    }
}
