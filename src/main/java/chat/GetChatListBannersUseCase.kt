/*
 * Exposes the repository's bottom banners for the chat list as one suspend call.
 */
package chat

import app.chat.model.ChatListBottomBanners
import chat2.ChatListRepositoryImpl

class GetChatListBannersUseCase(private val chatListRepository: ChatListRepositoryImpl) {
    suspend operator fun invoke(): ChatListBottomBanners {
        return chatListRepository.getChatListBanners()
    }
}
