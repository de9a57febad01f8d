/*
 * Requests chat id info from the chat API and returns whatever runCheckResponse extracts from each
 * response.
 */
package app.chat.media

import api.response.runCheckResponse
import app.chat.model.ChatIdInfo
import co.kr.prinovo.chat.data.network.ChatApi

class ChatIdRemoteDataSource(
    private val chatApi: ChatApi
) {
    /**
     * A null userId is forwarded to the API as is.
     */
    suspend fun createOrMigrateChatId(tempChatId: String, userId: Int?): ChatIdInfo {
        return chatApi.postMigrationChat(tempChatId, userId).runCheckResponse()
    }

    /**
     * Here userId is a String, while the migration call takes an Int.
     */
    suspend fun createTempChatId(userId: String, fcmToken: String): ChatIdInfo {
        return chatApi.postTempChat(userId, fcmToken).runCheckResponse()
    }
}
