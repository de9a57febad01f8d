/*
 * Suspend-style data access for cached video info, each entry addressed by channel name, chat id
 * and message id together.
 */
package chat.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.kr.prinovo.chat.data.model.table.VideoCache;

public interface VideoDao {
    Object insertVideoInfo(VideoCache videoCache, Continuation<? super Unit> continuation);

    Object getVideoInfo(String channelName, int chatId, String messageId, Continuation<? super VideoCache> continuation);

    Object deleteVideo(String channelName, int chatId, String messageId, Continuation<? super Unit> continuation);
}
