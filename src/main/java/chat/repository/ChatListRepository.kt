package chat.repository

import app.chat.model.ChatListBottomBanners
import app.chat.model.ChatListItems

/**
 * The user's chat rooms and the chat list's bottom banners.
 */
interface ChatListRepository {
    suspend fun getChatList(): ChatListItems

    suspend fun getChatListBanners(): ChatListBottomBanners
}
