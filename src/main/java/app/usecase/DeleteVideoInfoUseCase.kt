package app.usecase

import chat.repository.VideoRepository

/**
 * Forgets a saved chat video whose file is gone.
 */
class DeleteVideoInfoUseCase(private val videoRepository: VideoRepository) {
    suspend operator fun invoke(channel: String, chatId: Int, messageId: String) =
        videoRepository.deleteVideo(channel, chatId, messageId)
}
