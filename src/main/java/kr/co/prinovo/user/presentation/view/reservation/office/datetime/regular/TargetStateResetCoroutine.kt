/*
 * Suspending step that, when the transition targets true, waits 2000ms and then sets the target
 * back to false.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class TargetStateResetCoroutine(
    private val targetState: MutableTransitionState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A false target returns at once. Cancellation during the delay leaves the target set to
        // true.
        if (targetState.targetState) {
            delay(2000)
            targetState.targetState = false
        }
    }
}
