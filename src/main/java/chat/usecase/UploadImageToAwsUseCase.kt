package chat.usecase

import app.chatbot.MessageItem.ChatMessage2
import chat.repository.MediaUploadRepository
import co.kr.prinovo.chat.data.model.table.ChatRoom

/**
 * Sends an uploaded image's URL to the room; returns the logs the host answers with.
 */
class UploadImageToAwsUseCase(private val mediaUploadRepository: MediaUploadRepository) {
    suspend operator fun invoke(
        chatRoom: ChatRoom,
        chatId: Int,
        imageUrl: String,
        tempMessageId: String,
        width: Int,
        height: Int,
    ): List<ChatMessage2> = mediaUploadRepository.sendChatImageUrl(chatId, chatRoom, tempMessageId, imageUrl, width, height)
}
