/*
 * Keeps a local mapping from the stored auth token to a chat id issued by the remote service under
 * the "cleaning" key. Based on whether a token is set and whether it already has an id,
 * generateChatId creates a temporary id, migrates one to the logged-in token, or does nothing;
 * getUserStatus reports the same three cases as an AuthAction.
 */
package chat.repository

import app.chat.media.ChatIdRemoteDataSource
import app.chat.repository.ChatIdLocalDataSource
import app.chatbot.AuthAction
import co.kr.prinovo.chat.base.ChatRoomNotFoundException
import co.kr.prinovo.chat.data.model.table.ChatId
import kr.co.prinovo.common.base.UserPreferenceStore

class ChatIdRepository(
    private val chatIdLocalDataSource: ChatIdLocalDataSource,
    private val chatIdRemoteDataSource: ChatIdRemoteDataSource,
    private val commonDataStore: UserPreferenceStore,
) {
    private suspend fun saveChatId(
        token: String,
        tempChatId: Int?,
    ) {
        // The id returned by the remote create-or-migrate call, which is passed the temporary id
        // or null, is stored locally under the given token.
        chatIdLocalDataSource.insertChatId(ChatId(token, chatIdRemoteDataSource.createOrMigrateChatId("cleaning", tempChatId).mapPrimitiveId()))
    }

    private suspend fun saveTempChatId(
        token: String,
        pushToken: String,
    ): Int {
        val chatId = chatIdRemoteDataSource.createTempChatId("cleaning", pushToken).mapPrimitiveId()
        chatIdLocalDataSource.insertChatId(ChatId(token, chatId))
        return chatId
    }

    suspend fun deleteChatId() {
        chatIdLocalDataSource.deleteChatId()
    }

    suspend fun getChatId(): Int {
        val token = commonDataStore.authToken
        // Throws ChatRoomNotFoundException when no id is stored for the current token.
        return chatIdLocalDataSource.getChatIdWithToken(token)?.chatId ?: throw ChatRoomNotFoundException
    }

    suspend fun getUserStatus(): AuthAction {
        val token = commonDataStore.authToken
        val isLoggedIn = token != ""
        val chatIdWithToken = chatIdLocalDataSource.getChatIdWithToken(token)
        val tempChatId = chatIdWithToken?.chatId
        // Order matters: a missing token gives NONE before the id is checked, so an empty token
        // that has a stored id still yields NONE.
        return when {
            !isLoggedIn -> AuthAction.NONE
            tempChatId == null -> AuthAction.SIGN_UP
            else -> AuthAction.LOGIN
        }
    }

    suspend fun generateChatId(pushToken: String) {
        val token = commonDataStore.authToken
        val isLoggedIn = token != ""
        val chatId = chatIdLocalDataSource.getChatIdWithToken(token)?.chatId
        val isExist = chatId != null

        when {
            !isLoggedIn -> {
                // Without a token, an existing id is kept and no new temporary id is created.
                if (isExist) return
                saveTempChatId(token, pushToken)
            }

            !isExist -> {
                // Migrate the chat id stored for the empty (guest) token.
                val temp = chatIdLocalDataSource.getChatIdWithToken("")?.chatId
                saveChatId(token, temp)
            }
        }
    }
}
