/*
 * Fetches a presigned image URL through UploadService and returns it as a PreSignedImage.
 */
package upload

import app.storage.PreSignedUrlService
import kr.co.prinovo.user.network.coroutine.upload.UploadService
import app.network.runCheckResponse
import media.image.PreSignedImage

class PreSignedUrlRepository(
    private val uploadService: UploadService
): PreSignedUrlService {

    override suspend fun getPreSignedUrl(image: String): PreSignedImage {
        // The service's response passes through runCheckResponse before it is returned.
        return uploadService.getPreSignedUrl(image).runCheckResponse()
    }

}
