package app.usecase

import chat.repository.VideoRepository
import co.kr.prinovo.chat.data.model.table.VideoCache

/**
 * Where a chat video was saved on the device, if it was.
 */
class GetVideoInfoUseCase(private val videoRepository: VideoRepository) {
    suspend operator fun invoke(channel: String, chatId: Int, messageId: String): VideoCache? =
        videoRepository.getVideoInfo(channel, chatId, messageId)
}
