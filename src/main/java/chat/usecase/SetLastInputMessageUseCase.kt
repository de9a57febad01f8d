package chat.usecase

import chat.repository.ChatRoomRepository

/**
 * Keeps the text typed but not sent in a room, so it comes back when the room opens again.
 */
class SetLastInputMessageUseCase(private val chatRoomRepository: ChatRoomRepository) {
    suspend operator fun invoke(channel: String, chatId: Int, text: String?) =
        chatRoomRepository.setLastInputMessage(channel, chatId, text.orEmpty())
}
