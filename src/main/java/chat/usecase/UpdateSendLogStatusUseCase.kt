package chat.usecase

import app.chatbot.SendStatus
import chat.repository.SendLogRepository

/**
 * Sets the status of the pending message with this temp id; without a status it marks it failed.
 */
class UpdateSendLogStatusUseCase(private val sendLogRepository: SendLogRepository) {
    suspend operator fun invoke(tempMessageId: String?, status: SendStatus = SendStatus.FAILED) {
        tempMessageId ?: return
        sendLogRepository.updateSendLogStatus(tempMessageId, status)
    }
}
