/*
 * Measures a ViewPager so that, when its height is not fixed, each dimension not set to match
 * takes the size of its largest child. Two flags read from XML attributes choose which dimensions
 * copy the incoming spec. onMeasure measures the pager once, measures each child again, then
 * measures the pager a second time with exact sizes.
 */
package kr.co.prinovo.common.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import app.resources.R
/**
 *  WrapContentViewPager - wraps width or height of the ViewPager to the
 *  largest measured child, unless set to match the given size
 */
class WrapContentViewPager : ViewPager {
    /**
     * These defaults apply when the view is built without attributes, and loadAttributes falls
     * back to the same values.
     */
    private var matchHeight = false
    private var matchWidth = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WrapContentViewPager)
        matchHeight = ta.getBoolean(R.styleable.WrapContentViewPager_matchHeight, false)
        matchWidth = ta.getBoolean(R.styleable.WrapContentViewPager_matchWidth, true)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val matchParent = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var wrapW = if (matchWidth) widthMeasureSpec else 0
        var wrapH = if (matchHeight || heightMode == MeasureSpec.EXACTLY) heightMeasureSpec else 0

        // Only a non-exact height starts the child scan. With an exact height no child is
        // measured, and wrapW and wrapH keep the values set above.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            val it = childCount
            for (i in 0 until it) {
                val view = getChildAt(i)
                view.measure(
                    if (matchWidth) widthMeasureSpec else matchParent,
                    if (matchHeight) heightMeasureSpec else matchParent
                )
                // Keeps the largest value seen, so children 120 and 300 pixels tall give wrapH 300
                // and an exact height of 300.
                if (!matchWidth && view.measuredWidth > wrapW) {
                    wrapW = view.measuredWidth
                }
                if (!matchHeight && view.measuredHeight > wrapH) {
                    wrapH = view.measuredHeight
                }
            }
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(wrapW, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(wrapH, MeasureSpec.EXACTLY)
        )
    }
}
