/*
 * Value pairing an image URL string with a file suffix string.
 */
package media.image

data class DownloadImageInfo(
    val imageUrl: String,
    val fileSuffix: String
)
