package app.usecase

import chat.repository.VideoRepository
import co.kr.prinovo.chat.data.model.table.VideoCache

/**
 * Remembers where a chat video was saved on the device.
 */
class InsertVideoInfoUseCase(private val videoRepository: VideoRepository) {
    suspend operator fun invoke(videoCache: VideoCache) = videoRepository.addVideoInfo(videoCache)
}
