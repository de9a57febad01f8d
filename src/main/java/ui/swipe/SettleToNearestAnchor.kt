package ui.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState

/**
 * Animates [offset] to whichever of the two heights is closer.
 *
 * @param offset current calendar height
 * @param monthHeight height of the month view
 * @param weekHeight height of the week view
 */
private class SettleToNearestAnchor(
    private val offset: Animatable<Float, AnimationVector1D>, private val monthHeight: FloatState, private val weekHeight: FloatState
) {

    suspend operator fun invoke() {
        val halfway = (monthHeight.floatValue + weekHeight.floatValue) / 2
        // Ties go to week. With month 300 and week 100, halfway is 200, so 200 settles to 100 and
        // 201 settles to 300.
        val target = if (offset.value > halfway) monthHeight.floatValue else weekHeight.floatValue

        offset.animateTo(target)
    }
}
