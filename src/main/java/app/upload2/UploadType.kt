package app.upload2

/**
 * The kind of file put to a pre-signed URL, with the Content-Type it is sent with.
 */
enum class UploadType(val contentType: String) {
    IMAGE("image/jpeg"),
    VIDEO("video/mp4"),
}
