/*
 * Fade helpers. animationVisible and animationGone set each view's visibility first and then run
 * one shared AlphaAnimation on them. animationGoneChatDateBubble shows one view, waits, fades it
 * out and calls gone() when the fade ends.
 */
package app.common

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import app.util.gone
import app.util.visible

fun animationVisible(vararg views: View, duration: Long = 500L) {
    // Every view gets this same Animation instance, so they all fade together.
    val animation1: Animation = AlphaAnimation(0.0f, 1.0f)
    animation1.duration = duration

    for (view in views) {
        view.visibility = View.VISIBLE
    }

    for (view in views) {
        view.startAnimation(animation1)
    }
}

fun animationGone(vararg views: View, duration: Long = 500L) {
    val animation1: Animation = AlphaAnimation(1.0f, 0.0f)
    animation1.duration = duration

    for (view in views) {
        view.visibility = View.GONE
    }

    for (view in views) {
        view.startAnimation(animation1)
    }
}

fun View.animationGoneChatDateBubble(duration: Long = 200L) {
    val animation1: Animation = AlphaAnimation(1.0f, 0.0f)
    animation1.duration = duration
    // With the defaults the bubble stays fully shown for 1500 ms and then fades for 200 ms, so
    // gone() runs about 1700 ms after the call.
    animation1.startOffset = 1500

    visible()

    animation1.setAnimationListener(object:  Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            gone()
        }
        override fun onAnimationRepeat(animation: Animation?) {}

    })
    startAnimation(animation1)
}
