package chat.usecase

import chat.repository.SendLogRepository

/**
 * Drops the pending message of this temp id once the chat host has it.
 */
class DeleteSendLogWithTempChatIdUseCase(private val sendLogRepository: SendLogRepository) {
    suspend operator fun invoke(tempChatId: String) = sendLogRepository.deleteSendLogWithTempChatId(tempChatId)
}
