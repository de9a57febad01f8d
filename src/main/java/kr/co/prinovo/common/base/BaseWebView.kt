/*
 * Provides a WebView that, with horizontal scrolling on, decides on each move whether its parent
 * may intercept the gesture. It bases this on the average horizontal step between the gesture's
 * touch points. The touchPoints list is shared across one gesture: cleared on down, then extended
 * on each move and on up. On attach it sets a white background and enables JavaScript and DOM
 * storage.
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

class BaseWebView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attr, defStyleAttr) {

    private var horizontalScrollEnabled = false
    private val touchPoints = arrayListOf<PointF>()

    var scrollChangedListener: OnScrollChangedListener?
        get() = null
        set(value) {}

    fun setEnableHorizontalScroll(enabled: Boolean) {
        horizontalScrollEnabled = enabled
        if (enabled) {
            // A NestedScrollView must be an ancestor at this point. The search only stops on
            // finding one, so a chain without one ends in a null parent and throws.
            val nestedScrollView = findNestedScrollView(parent)
            nestedScrollView.isHorizontalScrollBarEnabled = true
        }
    }

    private fun findNestedScrollView(viewGroup: ViewParent): NestedScrollView {
        return if (viewGroup is NestedScrollView) viewGroup else findNestedScrollView(viewGroup.parent)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (horizontalScrollEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each gesture starts with interception allowed and a fresh point history.
                    parent?.requestDisallowInterceptTouchEvent(false)
                    touchPoints.clear()
                    touchPoints.add(PointF(event.x, event.y))
                }
                MotionEvent.ACTION_MOVE -> {
                    touchPoints.add(PointF(event.x, event.y))
                    // average horizontal distance between consecutive touch points
                    var avgX = 0f
                    var prevPoint: PointF
                    for ((i, p) in touchPoints.withIndex()) {
                        if (i > 0) {
                            prevPoint = touchPoints[i - 1]
                            avgX += abs(prevPoint.x - p.x)
                        }
                    }
                    // Divides n-1 gaps by n-1: x = 0, 4, 8 gives (4+4)/2 = 4, so the
                    // touch stays here.
                    avgX /= (touchPoints.size - 1).coerceAtLeast(1)
                    AppLog.debug("--- avgX = $avgX")
                    // For x = 0, 1, 2 the average is 1, so the parent may take the touch. A move
                    // with no horizontal change gives 0 and keeps it here.
                    parent?.requestDisallowInterceptTouchEvent(shouldDisallowIntercept(avgX))
                }
                MotionEvent.ACTION_UP -> {
                    touchPoints.add(PointF(event.x, event.y))
                    // Passing 0 always keeps the release here.
                    parent?.requestDisallowInterceptTouchEvent(shouldDisallowIntercept(0f))
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * True when there is no horizontal motion or the average step exceeds 3. For example, 0 and 4
     * give true, while 2 gives false.
     */
    private fun shouldDisallowIntercept(diff: Float) = diff == 0f || diff > 3

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setBackgroundColor(Color.WHITE)

        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)

        settings.run {
            setSupportMultipleWindows(true)
            defaultTextEncodingName = "UTF-8"
            javaScriptEnabled = true
            domStorageEnabled = true // 웹 스토리지 사용 여부.
        }
    }

    companion object
}
