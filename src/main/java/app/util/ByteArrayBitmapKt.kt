/*
 * Decodes the whole array, and BitmapFactory detects the image format from its bytes.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

fun ByteArray.toBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, this.size)
}
