// A stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout), which no registry here serves.
package net.cachapa.expandablelayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.expandable.ExpandableLayoutAttrs
import kotlin.math.roundToInt

/**
 * A frame that shows its content scaled to an expansion fraction: 0 is collapsed (gone), 1 is
 * fully open. Expanding and collapsing animate that fraction over el_duration milliseconds, along
 * the height, or along the width when android:orientation is horizontal.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    object State {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
    }

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    private var duration = 300
    private var horizontal = false
    private var expansion = 0f
    private var state = State.COLLAPSED
    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, ExpandableLayoutAttrs.ExpandableLayout)
            duration = a.getInt(ExpandableLayoutAttrs.ExpandableLayout_el_duration, duration)
            expansion = if (a.getBoolean(ExpandableLayoutAttrs.ExpandableLayout_el_expanded, false)) 1f else 0f
            horizontal = a.getInt(ExpandableLayoutAttrs.ExpandableLayout_android_orientation, LinearLayout.VERTICAL) ==
                LinearLayout.HORIZONTAL
            a.recycle()
        }
        state = if (expansion == 0f) State.COLLAPSED else State.EXPANDED
        visibility = if (state == State.COLLAPSED) GONE else VISIBLE
    }

    val isExpanded: Boolean
        get() = state == State.EXPANDING || state == State.EXPANDED

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    @JvmOverloads
    fun expand(animated: Boolean = true) = setExpanded(true, animated)

    @JvmOverloads
    fun collapse(animated: Boolean = true) = setExpanded(false, animated)

    @JvmOverloads
    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        if (expand == isExpanded) return
        val target = if (expand) 1f else 0f
        // Dropped before cancelling, so the old animation's end does not settle the new state.
        animator?.let { old -> animator = null; old.cancel() }
        if (!animate || duration <= 0) {
            setExpansion(target, if (expand) State.EXPANDED else State.COLLAPSED)
            return
        }
        val moving = if (expand) State.EXPANDING else State.COLLAPSING
        // The animator keeps ValueAnimator's default interpolator, while the library eases with a
        // settable interpolator (fast-out-slow-in unless changed), so the in-between fractions
        // differ here.
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = this@ExpandableLayout.duration.toLong()
            addUpdateListener { setExpansion(it.animatedValue as Float, moving) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animator !== animation) return
                    animator = null
                    setExpansion(target, if (expand) State.EXPANDED else State.COLLAPSED)
                }
            })
            start()
        }
    }

    private fun setExpansion(fraction: Float, movingState: Int) {
        expansion = fraction
        state = when (fraction) {
            0f -> State.COLLAPSED
            1f -> State.EXPANDED
            else -> movingState
        }
        visibility = if (state == State.COLLAPSED) GONE else VISIBLE
        listener?.onExpansionUpdate(fraction, state)
        requestLayout()
    }

    /**
     * Only the frame's own measured size is scaled. Unlike the library, no el_parallax offset
     * moves the children, and the fraction is not kept in saved instance state when the view is
     * recreated.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (horizontal) {
            setMeasuredDimension((measuredWidth * expansion).roundToInt(), measuredHeight)
        } else {
            setMeasuredDimension(measuredWidth, (measuredHeight * expansion).roundToInt())
        }
    }
}
