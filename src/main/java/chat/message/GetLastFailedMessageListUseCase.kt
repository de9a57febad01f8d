package chat.message

import chat.repository.SendLogRepository
import co.kr.prinovo.chat.data.model.table.SendLog
import kotlinx.coroutines.flow.Flow

/**
 * The last stored message of each room, for the chat list to show a failed send.
 */
class GetLastFailedMessageListUseCase(private val sendLogRepository: SendLogRepository) {
    operator fun invoke(): Flow<List<SendLog>> = sendLogRepository.getLastFailedMessage()
}
