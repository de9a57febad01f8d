package chat.dao;

import B8.F_2;

import G8.f_2;

import co.kr.prinovo.chat.data.model.table.ChatRoom;

/**
 * Rows are addressed by channelName and chatId together.
 */
public interface ChatRoomDao {
    Object insertChatRoom(ChatRoom chatRoom, f_2<? super F_2> continuation);

    Object getChatRoomInfo(String channelName, int chatId, f_2<? super ChatRoom> continuation);

    /**
     * Unlike the other methods here, this takes no continuation and returns the String directly.
     */
    String getLastInputMessage(String channelName, int chatId);

    Object updateLastInputMessage(String channelName, int chatId, String lastInputMessage, f_2<? super F_2> continuation);

    Object updateLastLogId(String channelName, int chatId, String lastLogId, f_2<? super F_2> continuation);

    Object updateInputEnable(String channelName, int chatId, boolean inputEnable, f_2<? super F_2> continuation);

    /**
     * Clears every room and takes no channel or id to narrow it.
     */
    Object deleteAllChatRooms(f_2<? super F_2> continuation);
}
