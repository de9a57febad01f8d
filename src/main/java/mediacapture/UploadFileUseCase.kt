package mediacapture

import app.upload2.AwsPreSignedMeta
import app.upload2.UploadResult
import upload2.FileUploader

/**
 * Application UseCase: AWS S3 bucket으로 파일을 업로드합니다.
 */
class UploadFileUseCase(
    private val awsS3Uploader: FileUploader,
) {
    /**
     * Passes the metadata to the uploader and returns its result.
     */
    suspend operator fun invoke(meta: AwsPreSignedMeta): UploadResult {
        return awsS3Uploader.uploadFile(meta)
    }
}
