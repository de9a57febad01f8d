/*
 * Animates a progress bar from zero up to a fraction of its maximum. Once the fill ends, the bar
 * is handed to ProgressHideListener, which can hide it after a delay. The started animator is
 * returned so the caller can cancel it.
 */
package app.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import android.widget.ProgressBar
import app.ui.Interpolators

private fun ProgressBar.applyAnimatedProgress(
    valueAnimator: ValueAnimator,
) {
    progress = valueAnimator.animatedValue as? Int ?: 0
}

/**
 * Animates the progress from 0 to [fraction] of the maximum, then hides the bar
 * (if [hideWhenDone]) after [hideDuration].
 */
fun ProgressBar.progressAnimation(
    startDelay: Long = 200L,
    duration: Long = 200L,
    hideDuration: Long = 2000L,
    fraction: Float,
    interpolator: Interpolator = Interpolators.fastOutExtraSlowIn(),
    hideWhenDone: Boolean = true,
    onEnd: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) : ValueAnimator {
    // Any earlier view animation is stopped first, so a pending hide from a previous run cannot
    // fire against this new run.
    clearAnimation()
    animate().cancel()
    visible()

    progress = 0

    // The end value is truncated toward zero: with max 100 and fraction 0.75 the bar animates from
    // 0 to 75.
    return ValueAnimator.ofInt(0, (fraction * max).toInt()).also {
        it.startDelay = startDelay
        it.duration = duration
        it.interpolator = interpolator

        it.addUpdateListener { valueAnimator ->
            applyAnimatedProgress(valueAnimator)
        }

        it.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // No properties are animated here, so this view animation only waits hideDuration
                // before its listener runs.
                animate().setDuration(hideDuration)
                    .setListener(ProgressHideListener(hideWhenDone, this@progressAnimation))
                    .start()

                // This runs right after the fill ends, not after the hide delay.
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Cancelling the fill hides the bar at once, with no delay.
                if (hideWhenDone) gone()
                onCancel?.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

    }.also { it.start() }
}
