package app.chat.media

import api.response.ResponseChecks
import app.chat.model.ChatIdInfo
import co.kr.prinovo.chat.data.network.ChatApi

class ChatIdRepository(
    private val chatApi: ChatApi
) {
    suspend fun createOrMigrateChatId(tempChatId: String?, userId: Int?): ChatIdInfo {
        return ResponseChecks.runCheckResponse(chatApi.postMigrationChat(tempChatId, userId))
    }

    /**
     * userId is a String here but an Int in createOrMigrateChatId; nulls pass through unchecked.
     */
    suspend fun createTempChatId(userId: String?, fcmToken: String?): ChatIdInfo {
        return ResponseChecks.runCheckResponse(chatApi.postTempChat(userId, fcmToken))
    }
}
