// A stand-in for the APNG library's animated drawable (splash and login images), which no registry here serves.
package animation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import source.UrlSource

/**
 * Shows an APNG file as its default image (the frame that plain PNG decoders read); it plays no
 * animation, so starting it runs a one-frame sequence.
 */
class RoundedAnimationSource(source: UrlSource) : Drawable() {
    private val bitmap: Bitmap? = BitmapFactory.decodeFile(source.url)
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /** The frames of the image: the default image only. */
    val frameSeqDecoder = FrameSequence()

    inner class FrameSequence {
        val frameCount: Int get() = if (bitmap != null) 1 else 0
        var isRunning: Boolean = false
            internal set

        fun getFrameBitmap(index: Int): Bitmap? = if (index == 0) bitmap else null
    }

    /** A one-frame sequence has no loops to limit. */
    fun setLoopLimit(limit: Int) = Unit

    /** The default image is shown as soon as it is drawn, whether or not it plays by itself. */
    fun setAutoPlay(autoPlay: Boolean) = Unit

    /** Plays the sequence; with one frame it has ended as soon as it is drawn. */
    fun start() {
        frameSeqDecoder.isRunning = false
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, null, bounds, paint) }
    }

    override fun getIntrinsicWidth(): Int = bitmap?.width ?: -1

    override fun getIntrinsicHeight(): Int = bitmap?.height ?: -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
