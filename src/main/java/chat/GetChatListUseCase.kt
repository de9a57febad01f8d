/*
 * Loads the chat list from the repository and returns only its item list.
 */
package chat

import app.chat.model.ChatListItem
import chat2.ChatListRepositoryImpl

class GetChatListUseCase(private val chatListRepository: ChatListRepositoryImpl) {
    suspend operator fun invoke(): List<ChatListItem> {
        return chatListRepository.getChatList().chatList
    }
}
