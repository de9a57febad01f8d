/*
 * Image span that draws a bitmap bottom-aligned to the line and sizes it by its own bounds; draw
 * and getSize share one weakly cached drawable, and the line height keeps the text font's metrics.
 */
package span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference
import app.common.ifNotNull

class DrawableImageSpan(
    context: Context,
    bitmap: Bitmap,
) : ImageSpan(context, bitmap) {

    /**
     * Weak, so the drawable may be collected; getCachedDrawable then rebuilds it.
     */
    private var drawableRef: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable? {
        var cached = drawableRef?.get()
        if (cached == null) {
            cached = drawable
            // 고유 크기를 알 수 있을 때만 bounds 지정
            ifNotNull(cached?.intrinsicWidth, cached?.intrinsicHeight) { width, height ->
                cached?.setBounds(
                    0,
                    0,
                    width,
                    height
                )
            }

            drawableRef = WeakReference(cached)
        }
        return cached
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val d = getCachedDrawable()

        canvas.save()
        // Puts the image's bottom on the line bottom: a bottom of 100 with a bounds bottom of 40
        // shifts by 60; save and restore keep the shift off later drawing.
        canvas.translate(x, (bottom - (d?.bounds?.bottom ?: 0)).toFloat())
        d?.draw(canvas)

        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // Copies the paint's metrics so the image does not change the line height.
        if (fm != null)
            paint.fontMetricsInt.apply {
                fm.ascent = ascent
                fm.descent = descent
                fm.top = top
                fm.bottom = bottom
            }

        // Width is the bounds' right edge, or 0 without a drawable.
        return getCachedDrawable()?.bounds?.right ?: 0
    }
}
