/*
 * Watches one touch gesture and reports horizontal drags through a callback. It follows a single
 * pointer until every pointer is lifted.
 */
package kr.co.prinovo.user.presentation.view.main.home

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

suspend fun AwaitPointerEventScope.swipeGestureCoroutine(onSwipe: (Boolean) -> Unit) {
    val down = awaitFirstDown(requireUnconsumed = false)
    var currentPointerId = down.id
    do {
        val event = awaitPointerEvent()

        event.changes.firstOrNull { it.id == currentPointerId }?.let { pointerInputChange ->
            if (pointerInputChange.pressed.not()) {
                // When the tracked pointer lifts, tracking moves to another pressed pointer, or
                // back to the first down id if none is pressed.
                currentPointerId = event.changes.firstOrNull { it.pressed }?.id ?: down.id
                onSwipe(false)
            } else {
                val (x, y) = pointerInputChange.positionChange()
                // A move of x=5, y=-3 counts as horizontal because 5 > 3; equal deltas do not.
                if (abs(x) > abs(y)) {
                    onSwipe(true)
                }
            }
        }

    } while (event.changes.any { it.pressed })
}
