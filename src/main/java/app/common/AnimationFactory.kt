/*
 * Loads a view animation resource and attaches a listener that runs the caller's callback when the
 * animation ends. The returned Animation is not started here, so the caller must start it on a
 * view.
 */
package app.common

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.resources.R

object AnimationFactory {

    /**
     * Each call loads a new Animation from R.anim.pull_enter_in_up. Only onAnimationEnd forwards
     * to the callback; start and repeat are ignored.
     */
    fun applyPullEnterInUpAnimation(context: Context, onAnimationEnd: () -> Unit): Animation {
        val animation = AnimationUtils.loadAnimation(context, R.anim.pull_enter_in_up)

        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }

        animation.setAnimationListener(animationListener)

        return animation
    }

    /**
     * Same wiring as the function above, using R.anim.f_pull_out_bottom. Because
     * setAnimationListener replaces any earlier listener, a caller that sets its own afterwards
     * loses this callback.
     */
    fun applyPullOutBottomAnimation(context: Context, onAnimationEnd: () -> Unit): Animation {
        val animation = AnimationUtils.loadAnimation(context, R.anim.f_pull_out_bottom)

        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }

        animation.setAnimationListener(animationListener)

        return animation
    }
}
