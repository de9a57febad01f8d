/*
 * Moves a chat room's stored last log id forward: on the IO dispatcher it loads the room through
 * the use case, then writes the new id through the repository only if it is strictly greater.
 */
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
        // With no stored id the update always runs; numeric ids compare by value, so "9" sorts before
        // "10".
        val currentLastLogId = chatRoom.lastLogId
        // Only move lastLogId forward
        if (currentLastLogId != null && compareLogIds(currentLastLogId, lastLogId) >= 0) {
            // Equal ids also return here, so repeating a call with the same id writes nothing.
            return@withContext
        }
        chatRoomRepository.updateLastLogId(
            channelName = channelName,
            chatId = chatId,
            logId = lastLogId,
        )
    }

    private fun compareLogIds(a: String, b: String): Int {
        val x = a.toLongOrNull()
        val y = b.toLongOrNull()
        // If either id is not numeric, both are compared as strings, so "10" against "9x" counts
        // "10" as smaller.
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }
}
