package chat.usecase

import chat.repository.MediaUploadRepository
import upload.ImagePreSignedUrl

/**
 * Where to put a chat image (pre-signed URL) and the URL it is then read from.
 */
class GetImagePreSignedUrlUseCase(private val mediaUploadRepository: MediaUploadRepository) {
    suspend operator fun invoke(channelName: String, chatRoomId: Int, fileName: String): ImagePreSignedUrl =
        mediaUploadRepository.getChatImagePreSignedUrl(channelName, chatRoomId, fileName)
}
