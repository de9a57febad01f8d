package chat.usecase

import app.chatbot.MessageItem.ChatMessage2
import chat.repository.SendLogRepository
import kotlinx.coroutines.flow.Flow

/**
 * The stored messages of a room that are being sent or failed, updated as they change.
 */
class GetSendLogUseCase(private val sendLogRepository: SendLogRepository) {
    operator fun invoke(channel: String, chatId: Int): Flow<List<ChatMessage2>> =
        sendLogRepository.getSendLogs(channel, chatId)
}
