/*
 * Animates a ViewFlipper of number TextViews like a slowing reel and stops it on a requested
 * value. start resets the state and calls rollOnce, which reposts itself on the flipper through
 * tick. Each tick recomputes the flip duration from speed and either decelerates or checks whether
 * the child about to show holds targetValue. It then animates one flip backward and reschedules.
 * Once the value matches, finishRoll ends the loop and stop is invoked after the final flip.
 */
package app.ui

import android.view.animation.AnticipateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper
import logging.AppLog
import kotlin.math.absoluteValue

class RollingFlipper(private val flipper: ViewFlipper, val stop: () -> Unit) {
    companion object
    private var speed = 0
    private var targetValue = 0
    private var duration = 0
    private var rollCount = 0
    /**
     * Must equal the number of children in the flipper, since wrapping from the first child jumps
     * to childCount - 1.
     */
    private var childCount = 10
    private var finished = false
    private var step = 0

    private val anticipate: Interpolator = AnticipateInterpolator()
    private val linear: Interpolator = LinearInterpolator()

    private val tick = Runnable { rollOnce() }
    private fun animateFlip() {
        // A negative speed reverses the direction: the incoming view starts one parent height
        // below instead of above, and the outgoing view leaves upward.
        val inFromBottom = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, if (speed < 0) 1.0f else -1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f
        )

        // The first flip winds up, the following ones run at constant speed.
        val interpolator = if (rollCount == 0) {
            anticipate
        } else {
            linear
        }

        inFromBottom.interpolator = interpolator
        inFromBottom.duration = duration.toLong()

        val outToBottom = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, if (speed < 0) -1.0f else 1.0f
        )
        outToBottom.interpolator = interpolator
        outToBottom.duration = duration.toLong()

        flipper.clearAnimation()
        flipper.inAnimation = inFromBottom
        flipper.outAnimation = outToBottom

        // The flipper steps backward through its children, wrapping from 0 to the last child.
        if (flipper.displayedChild == 0) {
            flipper.displayedChild = childCount - 1
        } else {
            flipper.showPrevious()
        }
    }

    private fun updateDuration() {
        // The duration is inversely proportional to speed: 1000 gives 100 ms and 500 gives 200 ms,
        // while zero falls back to 1000 ms. The first roll gets 0, so its flip and the next tick
        // happen at once.
        duration = if (speed != 0) (100000 / speed).absoluteValue else 1000
        if (rollCount == 0) {
            duration = 0
        }
        AppLog.debug("--- speed : $speed, duration : $duration, rollCount : $rollCount")
    }

    private fun checkResult() {
        updateDuration()
        // True once the duration reaches 100 ms, meaning a speed magnitude of 1000 or less. From
        // then on there is no further deceleration, and the reel keeps flipping at that pace until
        // the target shows.
        if (isNearlyStopped()) {
            with(flipper) {
                // This is the child before the displayed one, wrapping to the last, which is the
                // one animateFlip is about to show. It must be a TextView whose text parses as an
                // Int, otherwise the cast or toInt throws.
                var prevNo = displayedChild - 1
                if (prevNo < 0) {
                    prevNo = this@RollingFlipper.childCount - 1
                }
                val focusView = getChildAt(prevNo)
                val value = (focusView as TextView).text.toString().toInt()
                if (targetValue == value) {
                    finishRoll()
                }
            }
        } else {
            decelerate()
        }
    }

    private fun decelerate() {
        // Moves speed toward zero by step for either sign.
        if (speed > 0) {
            speed -= step
        } else {
            speed += step
        }
    }

    /**
     * checkResult must run first: it sets the duration used by the flip and the delay, and it may
     * set finished.
     */
    private fun rollOnce() {
        checkResult()
        animateFlip()
        rollCount++
        if (!finished) {
            // The next tick fires 10 ms before this flip's animation ends. With a duration of 0
            // the delay is -10, so it runs at once.
            flipper.postDelayed(tick, duration - 10L)
        } else {
            // finishRoll set the duration to 100, so stop is invoked once the last 100 ms flip has
            // played.
            flipper.postDelayed({ stop.invoke() }, duration.toLong())
        }
    }

    private fun isNearlyStopped() = if (rollCount == 0) {
        false
    } else {
        duration >= 100
    }

    private fun finishRoll() {
        finished = true
        duration = 100
    }

    /**
     * speed sets the starting rate and direction, step sets the deceleration per tick, and
     * targetValue is the number the reel must stop on.
     */
    fun start(speed: Int, step: Int, targetValue: Int) {
        this.speed = speed
        this.step = step
        this.targetValue = targetValue
        finished = false
        rollCount = 0
        rollOnce()
    }
}
