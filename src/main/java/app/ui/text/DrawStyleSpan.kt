/*
 * Character span that applies a Compose DrawStyle to Android text paint. Fill switches glyphs to
 * solid. A Stroke switches them to outlines and copies width, miter, join, cap and path effect,
 * mapping the Compose cap and join values to Paint ones through the two private converters.
 */
package app.ui.text

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class DrawStyleSpan(
    val drawStyle: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored.
        if (paint != null) {
            // Any DrawStyle other than Fill or Stroke leaves the paint unchanged.
            when (drawStyle) {
                // Only the style changes, so stroke settings from an earlier stroke stay on the
                // paint.
                Fill -> paint.style = Paint.Style.FILL
                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = drawStyle.width
                    paint.strokeMiter = drawStyle.miter
                    paint.strokeJoin = drawStyle.join.toPaintJoin()
                    paint.strokeCap = drawStyle.cap.toPaintCap()
                    // A null path effect clears any effect already on the paint.
                    paint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
                else -> {}
            }
        }
    }

    /**
     * Any cap other than the three listed maps to BUTT.
     */
    private fun StrokeCap.toPaintCap(): Paint.Cap = when (this) {
        StrokeCap.Butt -> Paint.Cap.BUTT
        StrokeCap.Round -> Paint.Cap.ROUND
        StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Any join other than the three listed maps to MITER.
     */
    private fun StrokeJoin.toPaintJoin(): Paint.Join = when (this) {
        StrokeJoin.Miter -> Paint.Join.MITER
        StrokeJoin.Round -> Paint.Join.ROUND
        StrokeJoin.Bevel -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }
}
