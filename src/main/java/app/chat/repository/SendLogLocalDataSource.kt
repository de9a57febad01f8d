/*
 * Forwards send-log work to SendLogDao: adding entries, reading them as Flows, changing status or
 * error type, and deleting them. Single entries are found either by a string temp chat id or by an
 * integer message id, so callers use whichever key they hold. The bulk status and delete methods
 * take no channel or id, so their scope is set by the DAO query alone.
 */
package app.chat.repository

import app.chat.model.ErrorType
import app.chatbot.SendStatus
import chat.dao.SendLogDao
import co.kr.prinovo.chat.data.model.table.SendLog
import kotlinx.coroutines.flow.Flow

class SendLogLocalDataSource(
    private val sendLogDao: SendLogDao
) {

    suspend fun addSendLog(sendLog: SendLog) {
        sendLogDao.insertSendLog(sendLog)
    }

    /**
     * Returns the DAO's Flow result as is, with no filtering here.
     */
    fun getSendLogs(channel: String, channelId: Int): Flow<List<SendLog>> {
        return sendLogDao.getSendLogs(channel, channelId)
    }

    suspend fun updateSendLogStatus(tempChatId: String, status: SendStatus) {
        sendLogDao.updateSendLogStatusWithTempId(tempChatId, status)
    }

    suspend fun updateSendLogErrorType(tempChatId: String, errorType: ErrorType) {
        sendLogDao.updateSendLogErrorTypeWithTempId(tempChatId, errorType)
    }

    suspend fun deleteSuccessSendLogs() {
        sendLogDao.deleteSuccessSendLogs()
    }


    suspend fun deleteSendLogWithTempChatId(tempChatId: String) {
        sendLogDao.deleteSendLogWithTempChatId(tempChatId)
    }

    suspend fun deleteSendLogWithMessageId(messageId: Int) {
        sendLogDao.deleteSendLogWithId(messageId)
    }


    suspend fun updateAllSendLogStatus(status: SendStatus) {
        sendLogDao.updateAllSendLogStatus(status)
    }

    suspend fun deleteAllSendLogs() {
        sendLogDao.deleteAllSendLogs()
    }

    suspend fun updateSendLogStatusExceptMyVideo(status: SendStatus){
        sendLogDao.updateSendLogStatusExceptMyVideo(status)
    }

    suspend fun getSendLogUsingTempChatId(tempChatId: String): SendLog? {
        return sendLogDao.getSendLogWithTempChatId(tempChatId)
    }

    suspend fun getSendLogUsingMessageId(messageId: Int): SendLog? {
        return sendLogDao.getSendLogWithMessageId(messageId)
    }

    /**
     * The result is a Flow, so collectors receive new lists as the DAO emits them rather than a
     * single snapshot.
     */
    fun getLastFailedMessage(): Flow<List<SendLog>> {
        return sendLogDao.getLastFailedMessage()
    }

    /**
     * Looks up the entry by temp log id and returns null when the DAO finds no matching video uri.
     */
    suspend fun getVideoUriUsingTempLogId(tempLogId: String): String? {
        return sendLogDao.getVideoUriFromSendLogs(tempLogId)
    }
}
