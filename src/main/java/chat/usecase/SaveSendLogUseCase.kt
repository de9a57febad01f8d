package chat.usecase

import app.chatbot.MessageItem.ChatMessage2
import chat.repository.SendLogRepository

/**
 * Stores a message that is being sent, so it shows (and can be retried) until the host has it.
 */
class SaveSendLogUseCase(private val sendLogRepository: SendLogRepository) {
    suspend operator fun invoke(message: ChatMessage2, channel: String, chatId: Int) =
        sendLogRepository.addSendLog(message, channel, chatId)
}
