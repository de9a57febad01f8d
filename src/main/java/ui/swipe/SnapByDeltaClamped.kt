package ui.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState

/**
 * Moves [offset] by [delta], kept between the week and month heights.
 *
 * @param offset current calendar height
 * @param delta amount to move by
 * @param weekHeight lower bound
 * @param monthHeight upper bound
 */
private class SnapByDeltaClamped(
    private val offset: Animatable<Float, AnimationVector1D>, private val delta: Float, private val weekHeight: FloatState, private val monthHeight: FloatState
) {
    suspend operator fun invoke() {
        // Get the new coerced offset
        val newOffset = (offset.value + delta).coerceIn(weekHeight.floatValue, monthHeight.floatValue)

        // With offset 120, delta -50 and week 100, the result is 100, not 70. coerceIn throws if
        // the week height exceeds the month height.
        offset.snapTo(newOffset)
    }
}
