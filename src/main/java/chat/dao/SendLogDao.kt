/*
 * Declares the queries over SendLog rows: lookups and deletes by id, temp chat id or message id,
 * status and error-type updates, bulk status changes and clean-up deletes. Two of the reads return
 * a Flow instead of suspending.
 */
package chat.dao

import app.chat.model.ErrorType
import app.chatbot.MessageType
import app.chatbot.SendStatus
import co.kr.prinovo.chat.data.model.table.SendLog
import kotlinx.coroutines.flow.Flow

interface SendLogDao {
    fun getSendLogs(
        channelName: String, chatId: Int
    ): Flow<List<SendLog>>

    suspend fun deleteSendLogWithId(id: Int)

    suspend fun getSendLogWithTempChatId(names: String): SendLog?

    suspend fun getSendLogWithMessageId(messageId: Int): SendLog?

    suspend fun deleteSendLogWithTempChatId(names: String)

    suspend fun updateSendLogErrorTypeWithTempId(tempId: String, errorType: ErrorType)

    suspend fun updateSendLogStatusWithTempId(tempId: String, status: SendStatus)

    /**
     * messageType defaults to MessageType.MY_VIDEO, so callers normally pass only the status.
     */
    suspend fun updateSendLogStatusExceptMyVideo(
        status: SendStatus, messageType: MessageType = MessageType.MY_VIDEO
    )

    fun getLastFailedMessage(): Flow<List<SendLog>>

    suspend fun getVideoUriFromSendLogs(names: String): String?

    suspend fun insertSendLog(sendLog: SendLog)

    suspend fun updateAllSendLogStatus(status: SendStatus)

    suspend fun deleteAllSendLogs()

    suspend fun deleteSuccessSendLogs()
}
