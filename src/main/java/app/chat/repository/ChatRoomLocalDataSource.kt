/*
 * Provides a thin layer over ChatRoomDao for saving chat rooms and for reading or updating fields
 * of one room. Each room is addressed by a channel name plus an integer id. Every method forwards
 * directly to the matching DAO call, with no caching or checks of its own.
 */
package app.chat.repository

import chat.dao.ChatRoomDao
import co.kr.prinovo.chat.data.model.table.ChatRoom

class ChatRoomLocalDataSource(
    private val chatRoomDao: ChatRoomDao
) {

    suspend fun insertChatRoom(chatRoom: ChatRoom) {
        chatRoomDao.insertChatRoom(chatRoom)
    }

    suspend fun getChatRoomInfo(channelName: String, id: Int): ChatRoom? {
        return chatRoomDao.getChatRoomInfo(channelName, id)
    }

    suspend fun deleteAllChatRooms(){
        chatRoomDao.deleteAllChatRooms()
    }


    /**
     * This is not a suspend function, so the DAO read runs on whichever thread calls it.
     */
    fun getLastInputMessage(
        channel: String,
        id: Int
    ): String? {
        return chatRoomDao.getLastInputMessage(channel, id)
    }

    suspend fun setLastInputMessage(
        channelName: String,
        channelId: Int,
        lastInputMessage: String?
    ){
        chatRoomDao.updateLastInputMessage(channelName, channelId, lastInputMessage)
    }

    suspend fun setInputEnable(
        channelName: String,
        channelId: Int,
        inputEnable: Boolean
    ) {
        chatRoomDao.updateInputEnable(channelName, channelId, inputEnable)
    }

    suspend fun updateLastLogId(
        channelName: String,
        channelId: Int,
        lastLogId: String
    ){
        chatRoomDao.updateLastLogId(channelName, channelId, lastLogId)
    }
}
