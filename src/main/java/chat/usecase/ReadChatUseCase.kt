package chat.usecase

import chat.repository.ChatRepository

/**
 * Tells the chat host that the room has been read up to lastLogId.
 */
class ReadChatUseCase(private val chatRepository: ChatRepository) {
    suspend operator fun invoke(channel: String, chatId: Int, lastLogId: String) =
        chatRepository.postReadChat(channel, chatId, lastLogId)
}
