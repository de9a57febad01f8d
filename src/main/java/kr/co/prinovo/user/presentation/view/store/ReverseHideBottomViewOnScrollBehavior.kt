/*
 * A CoordinatorLayout behavior that moves its child upward by a fixed offset when nested content
 * scrolls down, and returns it to zero translation when content scrolls up. onStartNestedScroll
 * accepts vertical scrolls only. onNestedScroll picks slideDown or slideUp from the sign of
 * dyConsumed. Each slide method checks and updates scrollState, cancels any running animator, then
 * calls animateTranslation, which stores the new animator and clears it when it ends.
 */
package kr.co.prinovo.user.presentation.view.store

import app.util.getNavigationBarHeight
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.animation.AnimationUtils
import app.util.toPx

class ReverseHideBottomViewOnScrollBehavior<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout.Behavior<V>(context, attrs) {
    /**
     * The sum of 108.toPx and the navigation bar height, set once in init; slideDown uses its
     * negative as the target translationY.
     */
    private var hideOffset = 0
    private var translationAnimator: ViewPropertyAnimator? = null
    /**
     * Starts as scrolled up, so an early slideUp returns at once and the first slideDown animates.
     */
    private var scrollState = STATE_SCROLLED_UP
    private var childHeightWithMargin = 0
    init {
        hideOffset = 108.toPx(context) + context.getNavigationBarHeight()
    }

    private fun animateTranslation(
        child: V,
        targetTranslationY: Int,
        duration: Long,
        timeInterpolator: TimeInterpolator,
    ) {
        translationAnimator = child.animate().translationY(targetTranslationY.toFloat()).setInterpolator(timeInterpolator).setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A null field tells the slide methods that no animation is running.
                    translationAnimator = null
                }
            })
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
        childHeightWithMargin = child.measuredHeight + layoutParams.bottomMargin

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Plain equality, so a scroll that reports both axes at once is not claimed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // A zero dyConsumed changes nothing; e.g. dyConsumed 12 moves the view to -hideOffset.
        when {
            dyConsumed > 0 -> slideDown(child)
            dyConsumed < 0 -> slideUp(child)
        }
    }

    @SuppressLint("RestrictedApi")
    fun slideDown(child: V) {
        // Repeated events in the same direction return here, so the animation is not restarted on
        // each scroll frame.
        if (scrollState == STATE_SCROLLED_DOWN) return
        // Cancels a slide in the opposite direction midway; the new animation starts from the
        // current translationY.
        if (translationAnimator != null) {
            translationAnimator!!.cancel()
            child.clearAnimation()
        }
        scrollState = STATE_SCROLLED_DOWN

        animateTranslation(
            child,
            -hideOffset,
            (ENTER_ANIMATION_DURATION).toLong(),
            AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR,
        )
    }

    @SuppressLint("RestrictedApi")
    fun slideUp(child: V) {
        if (scrollState == STATE_SCROLLED_UP) return
        if (translationAnimator != null) {
            translationAnimator!!.cancel()
            child.clearAnimation()
        }
        scrollState = STATE_SCROLLED_UP
        // Target 0 puts the view back at its laid-out position.
        animateTranslation(
            child,
            0,
            (EXIT_ANIMATION_DURATION).toLong(),
            AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR,
        )
    }

    companion object {
        const val EXIT_ANIMATION_DURATION = 175
        const val ENTER_ANIMATION_DURATION = 225
        const val STATE_SCROLLED_DOWN = 1
        const val STATE_SCROLLED_UP = 2
    }
}
