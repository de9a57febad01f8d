/*
 * Declares parameterless GET calls behind the chat list: the list items, its bottom banners and
 * the unread count, each wrapped in UserResponse.
 */
package kr.co.prinovo.user.network.coroutine.chat

import app.chat.model.ChatListBottomBanners
import app.chat.model.ChatListItems
import app.chat.model.UnreadCount
import kr.co.prinovo.user.network.model.UserResponse
import retrofit2.http.GET

interface ChatApi {
    /**
     * 채팅 시스템 API
     */
    @GET("u/api/chat/list")
    suspend fun getChatList(): UserResponse<ChatListItems>

    @GET("u/api/chat/list/banner")
    suspend fun getChatListBanner(): UserResponse<ChatListBottomBanners>

    @GET("u/api/chat/unread-count")
    suspend fun getChatUnreadCount(): UserResponse<UnreadCount>
}
