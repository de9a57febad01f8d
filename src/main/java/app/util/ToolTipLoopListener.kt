/*
 * Delays hideToolTipAnimation by loopDelay over 200 ms when the tooltip's fade-out ends, and hides
 * at once on cancel. Neither path changes parent clipping.
 */
package app.util

import android.animation.Animator
import android.view.View

class ToolTipLoopListener(
    private val view: View,
    private val loopDelay: Long,
    private val distance: Float
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.hideToolTipAnimation(loopDelay, 200, false, distance)
    }

    override fun onAnimationCancel(animation: Animator) {
        view.hideToolTipAnimation(0, 0, false, distance)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
