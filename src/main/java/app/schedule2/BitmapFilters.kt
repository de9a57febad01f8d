/*
 * Bitmap helpers that either crop a region out of a bitmap or redraw it in grayscale with scaled
 * channel values. Both build and return a new bitmap from the input.
 */
package app.schedule2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect

object BitmapFilters {
    fun crop(bitmap: Bitmap, cropRect: Rect): Bitmap? {
        val config = bitmap.config
        // Rejects rects whose bottom or right edge goes past the bitmap: for an 80-pixel-tall
        // bitmap, top 10 with height 80 reaches 90, so the result is null.
        if (bitmap.height < cropRect.top + cropRect.height()) {
            return null
        }
        if (bitmap.width < cropRect.left + cropRect.width()) {
            return null
        }
        if (config == null) {
            return null
        }
        val cropped = Bitmap.createBitmap(
            bitmap,
            cropRect.left, cropRect.top,
            cropRect.width(), cropRect.height()
        )
        // The copy is immutable (isMutable is false) and keeps the source config, so a null config
        // has to return null before this point.
        return cropped.copy(config, false)
    }

    fun toGrayscaleAndAdjustContrast(bitmap: Bitmap, contrast: Float = 1.5f): Bitmap {
        val imgGrayScaled = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(imgGrayScaled)
        val paint = Paint()

        val cmGrayScale = ColorMatrix()
        cmGrayScale.setSaturation(0f)

        val cmContrast = ColorMatrix()
        cmContrast.setScale(contrast, contrast, contrast, 1f)
        // postConcat applies the scale after desaturation, multiplying each gray channel by
        // contrast while alpha keeps a scale of 1. With 1.5, gray 100 becomes 150, and anything
        // above 170 clamps at 255.
        cmGrayScale.postConcat(cmContrast)

        paint.colorFilter = ColorMatrixColorFilter(cmGrayScale)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        return imgGrayScaled

    }
}
