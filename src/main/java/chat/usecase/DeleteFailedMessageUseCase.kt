package chat.usecase

import chat.repository.SendLogRepository

/**
 * Drops a stored message that failed to send, by its row id.
 */
class DeleteFailedMessageUseCase(private val sendLogRepository: SendLogRepository) {
    suspend operator fun invoke(messageId: Int) = sendLogRepository.deleteSendLogWithMessageId(messageId)
}
