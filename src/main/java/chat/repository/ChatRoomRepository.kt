/*
 * Reads and updates locally stored chat rooms keyed by channel name and chat id, forwarding each
 * call to the local data source.
 */
package chat.repository

import app.chat.repository.ChatRoomLocalDataSource
import co.kr.prinovo.chat.data.model.table.ChatRoom

class ChatRoomRepository(
    private val chatRoomLocalDataSource: ChatRoomLocalDataSource
) {

    /**
     * Returns the stored room, or creates ChatRoom(channelName, chatId), inserts it and returns
     * that new instance, so the first call for a pair stores a default room.
     */
    suspend fun getChatRoom(
        channelName: String,
        chatId: Int
    ): ChatRoom {
        return chatRoomLocalDataSource.getChatRoomInfo(channelName, chatId) ?: ChatRoom(channelName, chatId).also { newChatRoom ->
                    chatRoomLocalDataSource.insertChatRoom(newChatRoom)
            }

    }

    suspend fun setLastInputMessage(channelName: String, chatId: Int, message: String) {
        chatRoomLocalDataSource.setLastInputMessage(channelName, chatId, message)
    }

    /**
     * The Boolean named message is passed to setInputEnable as the enabled flag.
     */
    suspend fun setInputEnableMessage(channelName: String, chatId: Int, message: Boolean) {
        chatRoomLocalDataSource.setInputEnable(channelName, chatId, message)
    }

    suspend fun updateLastLogId(
        channelName: String, chatId: Int, logId: String
    ) {
        chatRoomLocalDataSource.updateLastLogId(channelName, chatId, logId)
    }

    fun getLastInputMessage(channel: String, chatId: Int) =
        chatRoomLocalDataSource.getLastInputMessage(channel, chatId)

    suspend fun deleteAllChatRooms() {
        chatRoomLocalDataSource.deleteAllChatRooms()
    }
}
