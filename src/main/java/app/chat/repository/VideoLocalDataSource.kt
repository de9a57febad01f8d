/*
 * Stores and retrieves VideoCache entries through VideoDao, where lookups and deletes take a
 * channel name, an integer id and a temp log id together, and lookups return null when nothing
 * matches.
 */
package app.chat.repository

import chat.dao.VideoDao
import co.kr.prinovo.chat.data.model.table.VideoCache

class VideoLocalDataSource(
    private val videoDao: VideoDao
) {

    suspend fun addVideoInfo(videoCache: VideoCache) {
        videoDao.insertVideoInfo(videoCache)
    }

    suspend fun getVideoInfo(
        channel: String,
        id: Int,
        tempLogId: String
    ): VideoCache? {
        return videoDao.getVideoInfo(channel, id, tempLogId)
    }

    suspend fun deleteVideo(
        channel: String,
        id: Int,
        tempLogId: String
    ) {
        videoDao.deleteVideo(channel, id, tempLogId)
    }
}
