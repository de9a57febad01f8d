/*
 * Holds a thumbnail bitmap with its size, local file path and optional url.
 */
package app.upload

import android.graphics.Bitmap

data class ThumbnailInfo(
    val thumbnailBitmap: Bitmap,
    val width: Int,
    val height: Int,
    val fileLocalPath: String,
    val url: String? = null
)
