/*
 * Describes an encoded video file by its name, path and size.
 */
package app.upload2

data class VideoEncodingOutput(
    val fileName: String,
    val filePath: String,
    val fileSize: Long
)
