package chat.dao;

import B8.F_2;

import G8.f_2;

import co.kr.prinovo.chat.data.model.table.VideoCache;

/**
 * Each method takes a continuation and returns Object, the usual shape of suspending calls.
 */
public interface VideoDao {
    Object insertVideoInfo(VideoCache videoCache, f_2<? super F_2> continuation);

    /**
     * A video is looked up by channelName, chatId and messageId together.
     */
    Object getVideoInfo(String channelName, int chatId, String messageId, f_2<? super VideoCache> continuation);

    Object deleteVideo(String channelName, int chatId, String messageId, f_2<? super F_2> continuation);
}
