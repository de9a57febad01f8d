/*
 * An animator listener that calls gone() on the bar when the animation ends or is cancelled, but
 * only if hide was set. Start and repeat events are ignored.
 */
package app.util

import android.animation.Animator
import android.widget.ProgressBar

class ProgressHideListener(private val hide: Boolean, private val bar: ProgressBar) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        if (hide) bar.gone()
    }

    override fun onAnimationCancel(animation: Animator) {
        if (hide) bar.gone()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
