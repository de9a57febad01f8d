package app.chat.media

import api.response.ResponseChecks
import co.kr.prinovo.chat.data.network.ChatExternalApi

class ChatExternalService(
    private val chatExternalApi: ChatExternalApi
) {
    /**
     * Any checked response body is discarded, and a null chatId reaches the API unchecked.
     */
    suspend fun postChatStatus(chatId: String?) {
        ResponseChecks.runCheckResponse(chatExternalApi.postChatStatus(chatId))
    }

    suspend fun updateTempPushToken(tempId: String?, pushType: Int, fcmToken: String?) {
        ResponseChecks.runCheckResponse(chatExternalApi.updateTempPushToken(tempId, pushType, fcmToken))
    }
}
