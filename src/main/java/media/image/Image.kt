/*
 * Pairs an image id with its URL; equality compares both fields.
 */
package media.image

data class Image(
    val id: String,
    val imageUrl: String
)
