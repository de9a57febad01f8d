package media.image

/**
 * What a picked uri holds, read from its MIME type.
 */
enum class MediaType {
    Image,
    Video,
    Unknown,
}
