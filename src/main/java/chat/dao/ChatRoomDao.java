/*
 * Data access for chat rooms keyed by a channel name and chat id pair. Each method except
 * getLastInputMessage is the compiled form of a Kotlin suspend function, taking a trailing
 * Continuation and returning Object. getLastInputMessage is a plain blocking call that returns the
 * String directly.
 */
package chat.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.kr.prinovo.chat.data.model.table.ChatRoom;

public interface ChatRoomDao {
    Object insertChatRoom(ChatRoom chatRoom, Continuation<? super Unit> continuation);

    Object getChatRoomInfo(String channelName, int chatId, Continuation<? super ChatRoom> continuation);

    String getLastInputMessage(String channelName, int chatId);

    Object updateLastInputMessage(String channelName, int chatId, String lastInputMessage, Continuation<? super Unit> continuation);

    Object updateLastLogId(String channelName, int chatId, String lastLogId, Continuation<? super Unit> continuation);

    Object updateInputEnable(String channelName, int chatId, boolean inputEnable, Continuation<? super Unit> continuation);

    /**
     * Takes no channel or chat id, unlike every other method here.
     */
    Object deleteAllChatRooms(Continuation<? super Unit> continuation);
}
