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
private class SnapByDeltaClampedAlt(
    val offset: Animatable<Float, AnimationVector1D>,
    val delta: Float,
    val weekHeight: FloatState,
    val monthHeight: FloatState,
) {

    suspend operator fun invoke() {
        // coerceIn throws if the week height exceeds the month height. With offset 280, delta 50
        // and month 300, the result is 300.
        val newOffset = (offset.value + delta)
            .coerceIn(weekHeight.floatValue, monthHeight.floatValue)

        offset.snapTo(newOffset)
    }
}
