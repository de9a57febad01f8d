package chat.dao;

import B8.F_2;

import G8.f_2;

import co.kr.prinovo.chat.data.model.table.ChatId;

public interface ChatIdDao {
    Object insertChatId(ChatId chatId, f_2<? super F_2> continuation);

    Object getChatIdWithToken(String token, f_2<? super ChatId> continuation);

    /**
     * Takes no key, unlike insert and lookup.
     */
    Object deleteChatId(f_2<? super F_2> continuation);
}
