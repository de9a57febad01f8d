package chat

import app.chat.model.ChatListItem
import chat2.ChatListRepository

class GetChatListUseCase(private val chatListRepository: ChatListRepository) {
    /**
     * Unwraps the response and returns only its chatList, dropping any other fields.
     */
    suspend operator fun invoke(): List<ChatListItem> {
        return chatListRepository.getChatList().chatList
    }
}
