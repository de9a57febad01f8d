/*
 * Supplies ChatInfoRepository's unread count by calling ChatApi and reading unreadCount from the
 * result passed through runCheckResponse.
 */
package chat2

import chat.repository.ChatInfoRepository
import kr.co.prinovo.user.network.coroutine.chat.ChatApi
import app.network.runCheckResponse

class ChatUnreadCountRepository(private val chatApi: ChatApi) : ChatInfoRepository {

    override suspend fun getUnreadCount(): Int {
        val result = chatApi.getChatUnreadCount()
        return runCheckResponse(result).unreadCount
    }
}
