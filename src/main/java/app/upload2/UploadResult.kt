/*
 * Represents an upload outcome: success for a pre-signed or directed upload, or an error carrying
 * the Throwable.
 */
package app.upload2

sealed class UploadResult {
    data class PreSignedUploadSuccess(val uploadType: UploadType) : UploadResult()
    /**
     * Only this success case carries an upload URL.
     */
    data class DirectedUploadSuccess(val uploadType: UploadType, val uploadUrl: String) : UploadResult()
    data class UploadError(val exception: Throwable) : UploadResult()
}
