/*
 * Wraps ChatIdDao so callers can look up a stored ChatId by auth token, insert one, or delete,
 * each call passing straight through.
 */
package app.chat.repository

import chat.dao.ChatIdDao
import co.kr.prinovo.chat.data.model.table.ChatId

class ChatIdLocalDataSource(
    private val chatIdDao: ChatIdDao
) {

    suspend fun getChatIdWithToken(authToken: String): ChatId? {
        return chatIdDao.getChatIdWithToken(authToken)
    }

    suspend fun insertChatId(chatId: ChatId) {
        chatIdDao.insertChatId(chatId)
    }

    suspend fun deleteChatId() {
        chatIdDao.deleteChatId()
    }

}
