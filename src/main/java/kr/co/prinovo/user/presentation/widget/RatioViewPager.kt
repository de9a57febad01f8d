/*
 * A ViewPager that wraps any adapter it is given in a LoopPagerAdapter and converts between the
 * wrapper's inner indexes and real page indexes. Callers only ever see real positions, through
 * getCurrentItem, getAdapter and the outer listener. The internal listener is registered in init;
 * when scrolling settles on a boundary copy, it jumps without animation to the matching real page,
 * and it forwards events to a single outer listener. setAdapter must run before any setCurrentItem
 * call, since position mapping goes through loopAdapter. While bannerHeightEnabled is on (the
 * default), the height is forced to half the widest child's content width.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kr.co.prinovo.common.widget.viewpager.LoopPagerAdapter
import app.resources.R
class RatioViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * This is null until setAdapter runs. Until then, getAdapter returns null and getCurrentItem
     * returns 0.
     */
    private var loopAdapter: LoopPagerAdapter? = null

    private var matchHeight = false

    private var matchWidth = false

    private var boundaryCaching = false
    private var bannerHeightEnabled = true

    var mOuterPageChangeListener: OnPageChangeListener? = null

    private val internalPageListener = object : OnPageChangeListener {
        // Starts at -1 so that the first real selection always differs and is forwarded.
        private var lastSelected = -1f
        // Starting at -1 means a snap needs two consecutive zero offsets, not just the first
        // callback.
        private var lastOffset = -1f

        override fun onPageScrolled(pos: Int, offset: Float, offsetPx: Int) {
            var position = pos
            if (loopAdapter != null) {
                position = loopAdapter!!.toRealPosition(position)
                // Settled on a boundary copy: jump to the matching real page
                if (offset == 0f && lastOffset == 0f &&
                    (pos == 0 || pos == loopAdapter!!.count - 1)
                ) {
                    setCurrentItem(position, false)
                }
            }
            lastOffset = offset
            if (mOuterPageChangeListener == null) return
            // Only pages before the last real page forward their live offset. On the last page, an
            // offset past halfway is reported as page 0 with offset 0; otherwise it is the last
            // page with offset 0. For example, with realCount 3, position 2 at offset 0.7 sends
            // (0, 0, 0).
            if (position != loopAdapter!!.realCount - 1) {
                mOuterPageChangeListener!!.onPageScrolled(position, offset, offsetPx)
            }
            else if (offset > 0.5) {
                mOuterPageChangeListener!!.onPageScrolled(0, 0f, 0)
            } else {
                mOuterPageChangeListener!!.onPageScrolled(position, 0f, 0)
            }
        }

        override fun onPageSelected(position: Int) {
            val pos = loopAdapter!!.toRealPosition(position)
            // Repeated selections of the same real page are dropped, such as when a boundary copy
            // and its real page map to one index.
            if (lastSelected != pos.toFloat()) {
                lastSelected = pos.toFloat()
                if (mOuterPageChangeListener != null) {
                    mOuterPageChangeListener!!.onPageSelected(pos)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (loopAdapter != null) {
                // super gives the raw inner index, because the overridden getCurrentItem returns
                // the real one.
                val position = super@RatioViewPager.getCurrentItem()
                val realPosition = loopAdapter!!.toRealPosition(position)
                if (state == ViewPager.SCROLL_STATE_IDLE &&
                    (position == 0 || position == loopAdapter!!.count - 1)) {
                    setCurrentItem(realPosition, false)
                }
            }
            mOuterPageChangeListener?.onPageScrollStateChanged(state)
        }
    }

    init {
        addOnPageChangeListener(internalPageListener)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.LoopViewPager, 0, 0
            )
            matchHeight = a.getBoolean(R.styleable.LoopViewPager_lvp_matchHeight, false)
            matchWidth = a.getBoolean(R.styleable.LoopViewPager_lvp_matchWidth, false)
            bannerHeightEnabled = a.getBoolean(R.styleable.LoopViewPager_lvp_banner_height_yn, true)
            a.recycle()
        }
    }

    override fun getAdapter(): PagerAdapter? {
        return if (loopAdapter != null) loopAdapter!!.getRealAdapter() else null
    }

    override fun getCurrentItem(): Int {
        return if (loopAdapter != null) loopAdapter!!.toRealPosition(super.getCurrentItem()) else 0
    }

    override fun setCurrentItem(item: Int) {
        // currentItem is the real position, so asking for the page already shown does nothing; any
        // other page scrolls smoothly.
        if (currentItem != item) {
            setCurrentItem(item, true)
        }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(loopAdapter!!.toInnerPosition(item), smoothScroll)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // Every call builds a new wrapper, even for a null adapter, so loopAdapter is non-null
        // from here on.
        loopAdapter = LoopPagerAdapter(adapter)
        loopAdapter!!.setBoundaryCaching(boundaryCaching)
        super.setAdapter(loopAdapter)
        setCurrentItem(0, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        if (bannerHeightEnabled) {
            // Height is half of the widest child's content width
            var maxWidth = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // The height is left UNSPECIFIED so each child reports its width under the pager's
                // width spec alone.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val width = child.measuredWidth - child.paddingStart - child.paddingEnd
                if (width > maxWidth) maxWidth = width
            }
            // For example, a 1080px child with 20px start and end padding gives 1040, so the
            // height becomes exactly 520. With no children, the height is 0.
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth / 2, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    override fun setOnPageChangeListener(listener: OnPageChangeListener) {
        // This replaces the outer listener instead of adding one; the internal listener stays
        // registered.
        mOuterPageChangeListener = listener
    }

    companion object {

        /**
         * Inner index 0 maps to the last real page, and every other index shifts down by one. For
         * example, with count 3: 0→2, 1→0, 3→2 and 4→0.
         */
        fun toRealPosition(position: Int, count: Int): Int {
            var pos = position - 1
            if (pos < 0) pos += count
            else pos %= count
            return pos
        }
    }
}
