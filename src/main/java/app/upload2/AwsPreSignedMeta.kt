/*
 * Bundles a pre-signed URL with the media file and upload type it applies to.
 */
package app.upload2

data class AwsPreSignedMeta(
    val preSignedUrl: String,
    val mediaFile: MediaFile,
    val uploadType: UploadType
)
