/*
 * A WebView that, once horizontal scrolling is switched on, watches each gesture's horizontal
 * movement and tells its parent whether it may take the touch over. onTouchEvent records touch
 * points from ACTION_DOWN on and averages the horizontal step between them on every move. It
 * passes the shouldAllowParentIntercept result to requestDisallowInterceptTouchEvent; with the
 * flag off, touches go straight to WebView. It also applies web settings on attach and forwards
 * scroll changes to an optional listener.
 */
package kr.co.prinovo.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import logging.AppLog

class ScrollAwareWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    companion object {
        private const val gesture_horizontal_threshold = 3
    }

    private var horizontalScrollEnabled = false
    /**
     * Holds every point of the current gesture and is cleared only on ACTION_DOWN, so the average
     * covers the whole gesture, not just the latest moves.
     */
    private val touchPoints = ArrayList<PointF>()
    var scrollChangedListener: OnScrollChangedListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!horizontalScrollEnabled) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            // Each gesture starts with the parent free to intercept.
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                touchPoints.clear()
                touchPoints.add(PointF(event.x, event.y))
            }
            MotionEvent.ACTION_MOVE -> {
                touchPoints.add(PointF(event.x, event.y))
                // average horizontal distance between consecutive touch points
                val avgX = touchPoints
                    .foldIndexed(0F) { index: Int, result: Float, pointNext: PointF ->
                        if (index > 0) {
                            // Index 0 has no predecessor. The sum of gaps is divided by the gap
                            // count. For x = 0, 4, 8 this gives 8 / 2 = 4, which is above 3, so
                            // the touch stays here.
                            result + abs(touchPoints[index - 1].x - pointNext.x)
                        } else {
                            result
                        }
                    } / (touchPoints.size - 1).coerceAtLeast(1)
                AppLog.debug("--- avgX = $avgX")
                // A true result blocks the parent: an average of exactly 0 or above 3 keeps the
                // gesture in the WebView, while an average in (0, 3] lets the parent take it. With
                // a single point, as when a move arrives without a down, the divisor is coerced to
                // 1 and the average is 0.
                parent?.requestDisallowInterceptTouchEvent(shouldAllowParentIntercept(avgX))
            }
            MotionEvent.ACTION_UP -> {
                touchPoints.add(PointF(event.x, event.y))
                // Passing 0 yields true, so the lift is kept from the parent.
                parent?.requestDisallowInterceptTouchEvent(shouldAllowParentIntercept(0F))
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    private fun shouldAllowParentIntercept(avgX: Float): Boolean {
        return (avgX == 0F || avgX > gesture_horizontal_threshold)
    }

    /**
     * Only enabling reaches the nearest NestedScrollView ancestor and turns on its horizontal
     * scrollbar; disabling changes only the flag.
     */
    fun setEnableHorizontalScroll(enableHorizontalScroll: Boolean) {
        horizontalScrollEnabled = enableHorizontalScroll

        if (enableHorizontalScroll) {
            findNestedScrollView(parent)?.apply {
                isHorizontalScrollBarEnabled = true
            }
        }
    }

    /**
     * Climbs the parent chain recursively and returns null when no ancestor is a NestedScrollView.
     */
    private fun findNestedScrollView(parent: ViewParent?): NestedScrollView? {
        parent ?: return null
        if (parent is NestedScrollView) {
            return parent
        }
        return findNestedScrollView(parent.parent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setBackgroundColor(Color.WHITE)
        // Set again on every attach; setWebContentsDebuggingEnabled is static, so it applies to
        // all WebViews in the process.
        setWebContentsDebuggingEnabled(false)
        settings.apply {
            setSupportMultipleWindows(true)
            defaultTextEncodingName = "UTF-8"
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
