/*
 * Fetches the chat list and its bottom banners from the chat API. Each method makes one API call
 * and returns whatever runCheckResponse gives for that call's result.
 */
package chat2

import app.chat.model.ChatListBottomBanners
import app.chat.model.ChatListItems
import kr.co.prinovo.user.network.coroutine.chat.ChatApi
import app.network.runCheckResponse

class ChatListRepositoryImpl(private val chatApi: ChatApi) : chat.repository.ChatListRepository {

    override suspend fun getChatList(): ChatListItems {
        val result = chatApi.getChatList()
        return runCheckResponse(result)
    }

    override suspend fun getChatListBanners(): ChatListBottomBanners {
        val result = chatApi.getChatListBanner()
        return runCheckResponse(result)
    }
}
