/*
 * Sends a chat status update and a temporary push token update to the external chat API, keeping
 * only whatever runCheckResponse does with each response.
 */
package app.chat.media

import api.response.runCheckResponse
import co.kr.prinovo.chat.data.network.ChatExternalApi

class ChatExternalService(
    private val chatExternalApi: ChatExternalApi
) {
    suspend fun postChatStatus(chatId: String) {
        chatExternalApi.postChatStatus(chatId).runCheckResponse()
    }

    /**
     * All three arguments are forwarded unchanged; the function returns nothing, so callers get no
     * data back.
     */
    suspend fun updateTempPushToken(tempId: String, pushType: Int, fcmToken: String) {
        chatExternalApi.updateTempPushToken(tempId, pushType, fcmToken).runCheckResponse()
    }
}
