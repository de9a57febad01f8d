package app.chat2

import chat.repository.ChatRoomRepository
import chat.usecase.GetChatRoomUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRoomLastLogUpdater(
    private val chatRoomRepository: ChatRoomRepository,
    private val getChatRoomUseCase: GetChatRoomUseCase,
) {
    suspend operator fun invoke(
        channelName: String,
        chatId: Int,
        lastLogId: String,
    ): Unit = withContext(Dispatchers.IO) {
        val chatRoom = getChatRoomUseCase(channelName, chatId)
        // With no stored id the update always runs; ids compare as strings, so "10" sorts before
        // "9".
        val currentLastLogId = chatRoom.lastLogId
        // Only move lastLogId forward
        if (currentLastLogId != null && currentLastLogId >= lastLogId) {
            // An equal id also returns, skipping a redundant write.
            return@withContext
        }
        chatRoomRepository.updateLastLogId(
            channelName = channelName,
            chatId = chatId,
            logId = lastLogId,
        )
    }
}
