/*
 * Suspend-style data access for stored chat ids: each method takes a Continuation and returns
 * Object, so callers can insert, fetch by token, or delete.
 */
package chat.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.kr.prinovo.chat.data.model.table.ChatId;

public interface ChatIdDao {
    Object insertChatId(ChatId chatId, Continuation<? super Unit> continuation);

    Object getChatIdWithToken(String token, Continuation<? super ChatId> continuation);

    Object deleteChatId(Continuation<? super Unit> continuation);
}
