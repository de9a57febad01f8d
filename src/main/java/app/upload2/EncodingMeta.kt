/*
 * Pairs a Uri with an optional thumbnail Bitmap, which may be null.
 */
package app.upload2

import android.graphics.Bitmap
import android.net.Uri

data class EncodingMeta(
    val uri: Uri,
    val thumbnailBitmap: Bitmap?
)
