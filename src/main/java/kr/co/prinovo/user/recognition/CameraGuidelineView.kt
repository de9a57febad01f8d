/*
 * Draws a translucent dark layer over its children with a transparent rounded window that marks
 * the scan area. onLayout sets the window bounds from fixed insets and the view width. Each
 * dispatchDraw rebuilds the overlay bitmap from those bounds and paints it on top. setScanComplete
 * toggles a white frame around the window and forces a redraw. scanPosition exposes the same
 * bounds to callers.
 */
package kr.co.prinovo.user.recognition

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import util.DimensionUtils

class CameraGuidelineView : View {
    private val overlayColor = Color.parseColor("#80000000") // 검정색 50% 투명도
    private val overlayPaint = Paint().apply {
        this.color = overlayColor
        this.isAntiAlias = true
    }

    /**
     * SRC_OUT with a transparent source zeroes the destination alpha under the shape, which
     * punches a hole through the overlay.
     */
    private val clearPaint = Paint().apply {
        isAntiAlias = true
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    private val guideHeight = DimensionUtils.toPx(184, context)
    private var overlayBitmap: Bitmap? = null
    private var scanLeft: Int = 0
    private var scanRight: Int = 0
    private var scanTop: Int = 0
    private var scanBottom: Int = 0
    private var scanComplete: Boolean = false

    /**
     * The order is left, right, top, bottom, not RectF's left, top, right, bottom, so callers must
     * index it that way.
     */
    val scanPosition: List<Int>
        get() = listOf(scanLeft, scanRight, scanTop, scanBottom)

    fun setScanComplete(complete: Boolean) {
        scanComplete = complete
        invalidate()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun renderOverlay() {
        // A new full-size bitmap is made on every draw pass. createBitmap rejects a zero width or
        // height, so this relies on the view having been laid out.
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)

            val rectF: RectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRect(rectF, overlayPaint)

            val scanCompletePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            scanCompletePaint.color = Color.WHITE
            // The white frame is BORDER_WIDTH larger than the window on every side and is drawn
            // before the window is cleared, so only a ring stays visible. If toPx(BORDER_WIDTH)
            // were 9 and scanLeft 96, the frame would start at 87.
            if (scanComplete) {
                val borderRect = RectF(
                    (scanLeft - DimensionUtils.toPx(BORDER_WIDTH, context)).toFloat(),
                    (scanTop - DimensionUtils.toPx(BORDER_WIDTH, context)).toFloat(),
                    (scanRight + DimensionUtils.toPx(BORDER_WIDTH, context)).toFloat(),
                    (scanBottom + DimensionUtils.toPx(BORDER_WIDTH, context)).toFloat()
                )
                canvas.drawRoundRect(borderRect, DimensionUtils.toPx(CORNER_RADIUS, context).toFloat(), DimensionUtils.toPx(CORNER_RADIUS, context).toFloat(), scanCompletePaint)
            }
            val clearRect: RectF = RectF(
                scanLeft.toFloat(),
                scanTop.toFloat(),
                scanRight.toFloat(),
                scanBottom.toFloat()
            )
            canvas.drawRoundRect(clearRect, DimensionUtils.toPx(CORNER_RADIUS, context).toFloat(), DimensionUtils.toPx(CORNER_RADIUS, context).toFloat(), clearPaint)
        }
    }

    /**
     * The overlay is drawn after the children, so it covers them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        renderOverlay()
        overlayBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The window is inset 32 from each side of the view's own width. With a width of 1080 and
        // toPx(32) of 96, scanLeft is 96 and scanRight is 984. The top is fixed at 130, and the
        // bottom is the top plus guideHeight.
        scanLeft = (DimensionUtils.toPx(32, context)).toInt()
        scanRight = (right - left - DimensionUtils.toPx(32, context)).toInt()
        scanTop = DimensionUtils.toPx(130, context)
        scanBottom = scanTop + guideHeight
    }

    companion object {
        /**
         * Both values go through DimensionUtils.toPx before use.
         */
        const val BORDER_WIDTH = 3
        const val CORNER_RADIUS = 16
    }
}
