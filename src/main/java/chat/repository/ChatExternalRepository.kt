/*
 * Sends push-token and chat-status updates to the remote chat service under the fixed "cleaning"
 * key, using the temporary chat id read from local storage.
 */
package chat.repository

import app.chat.media.ChatExternalService
import app.chat.repository.ChatIdLocalDataSource

class ChatExternalRepository(
    private val chatExternalRemoteDataSource: ChatExternalService,
    private val chatIdLocalDataSource: ChatIdLocalDataSource,
) {
    suspend fun checkAndPushTemporaryPushToken(token: String) {
        val tempToken = chatIdLocalDataSource.getChatIdWithToken("")
        // With no entry stored for the empty token, 0 is sent as the chat id.
        val tempChatId = tempToken?.chatId ?: 0
        try {
            chatExternalRemoteDataSource.updateTempPushToken(
                "cleaning",
                tempChatId,
                token,
            )
        } catch (e: Exception) {
            // Errors while updating the temporary push token are ignored.
        }
    }

    suspend fun postChatStatus() {
        chatExternalRemoteDataSource.postChatStatus("cleaning")
    }
}
