package media.image

/**
 * Where a picked medium came from: the gallery or a new camera capture.
 */
enum class MediaSource {
    GALLERY,
    CAMERA,
}
