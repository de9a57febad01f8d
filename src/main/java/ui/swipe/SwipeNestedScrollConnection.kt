package ui.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Resizes the calendar between week and month height while the content scrolls.
 *
 * @param offset current calendar height
 * @param scrollState scroll state of the content below the calendar
 * @param scope scope used to move [offset]
 * @param weekHeight height of the week view
 * @param monthHeight height of the month view
 * @param expanded whether the calendar may be expanded
 */
internal class SwipeNestedScrollConnection(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
    private val weekHeight: FloatState,
    private val monthHeight: FloatState,
    private val expanded: MutableState<Boolean>
) : NestedScrollConnection {

    /**
     * Upward scroll shrinks the calendar before the content moves. Downward scroll expands it only
     * while the content is at its top and expanding is allowed.
     */
    override fun onPreScroll(
        available: Offset, source: NestedScrollSource
    ): Offset {  // Decide if downward or upward
        val delta = available.y
        val goingDown = delta > 0f
        val goingUp = delta < 0f

        // Compute new clamped offset
        val newOffset = (offset.value + delta).coerceIn(
            weekHeight.floatValue, monthHeight.floatValue
        )

        // Calculate how much we can actually consume
        // in this stage
        val consumed = newOffset - offset.value

        // If we're trying to shrink the calendar
        if (goingUp && newOffset < offset.value) {
            // Clamping can leave part of the delta for the content. With offset 150, week 100 and
            // delta -80, this consumes -50 and the content gets -30. The snap runs later in a
            // coroutine, so consumed comes from the value read above.
            scope.launch { offset.snapTo(newOffset) }
            return Offset(0f, consumed)


        }  // If we're trying to expand but expanding is not allowed, don't consume
        // While expanding is blocked, all downward scroll goes to the content, even when it is at
        // its top.
        if (goingDown && !expanded.value) {
            return Offset.Zero
        } else if (goingDown && scrollState.value == 0 && newOffset > offset.value) {
            scope.launch { offset.snapTo(newOffset) }
            return Offset(
                0f, consumed
            )  // We consumed how much we could
        }

        // Otherwise, let the content handle the scrolling
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset, available: Offset, source: NestedScrollSource
    ): Offset {  // Leftover downward scroll expands the calendar, if allowed
        // Only downward leftover can expand the calendar. Upward leftover is returned unconsumed.
        if (available.y > 0 && !expanded.value) {
            return Offset.Zero
        } else if (available.y > 0) {
            // Consume partial scroll to expand
            val newOffset = (offset.value + available.y).coerceIn(
                weekHeight.floatValue, monthHeight.floatValue
            )
            val used = newOffset - offset.value
            scope.launch { offset.snapTo(newOffset) }
            return Offset(0f, used)
        } else {
            // Nothing to consume
            return Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Allow expanding again once the content is back at the top
        if (scrollState.value == 0 && !expanded.value) expanded.value = true

        return super.onPreFling(available)
    }

    override suspend fun onPostFling(
        consumed: Velocity, available: Velocity
    ): Velocity {  // Decide whether to snap to month or week heights
        val halfway = (monthHeight.floatValue + weekHeight.floatValue) / 2
        val target = if (offset.value > halfway) monthHeight.floatValue else weekHeight.floatValue

        // animateTo suspends until the height settles, so expanded is re-enabled only after the
        // calendar reaches an anchor. An offset exactly at halfway settles to week.
        offset.animateTo(target)

        // Allow expanding again once the content is back at the top
        if (scrollState.value == 0 && !expanded.value) expanded.value = true

        // Zero reports none of the remaining velocity as consumed.
        return Velocity.Zero
    }
}
