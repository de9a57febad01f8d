/*
 * Passes a Uri string to PreSignedUrlService.getPreSignedUrl and returns its PreSignedImage, with
 * no checks or mapping of its own.
 */
package mediacapture

import app.storage.PreSignedUrlService
import media.image.PreSignedImage

/**
 * Application UseCase: 프리사인드 URL을 획득합니다.
 */
class PresignedUrlUseCase(
    private val mediaRepository: PreSignedUrlService,
) {
    suspend operator fun invoke(uriString: String): PreSignedImage {
        return mediaRepository.getPreSignedUrl(uriString)
    }
}
