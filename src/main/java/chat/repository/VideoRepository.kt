/*
 * Forwards video cache writes, deletes and lookups to the local data source. Deletes and lookups
 * are addressed by channel name, chat id and message id, and getVideoInfo may return null.
 */
package chat.repository

import co.kr.prinovo.chat.data.model.table.VideoCache
import app.chat.repository.VideoLocalDataSource

class VideoRepository(
    private val videoLocalDataSource: VideoLocalDataSource,
) {

    suspend fun addVideoInfo(videoInfo: VideoCache) {
        videoLocalDataSource.addVideoInfo(videoInfo)
    }

    suspend fun deleteVideo(channelName: String, chatId: Int, messageId: String) {
        videoLocalDataSource.deleteVideo(channelName, chatId, messageId)
    }

    suspend fun getVideoInfo(channelName: String, chatId: Int, messageId: String): VideoCache? {
        return videoLocalDataSource.getVideoInfo(channelName, chatId, messageId)
    }

}
