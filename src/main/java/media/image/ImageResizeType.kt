package media.image

/**
 * How the image host fits a resized image into the asked size (its "t" query value).
 */
enum class ImageResizeType(val typeValue: String) {
    COVER("cover"),
    CONTAIN("contain"),
}
