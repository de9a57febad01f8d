/*
 * Suspending effect body that hides a shown transition; it checks the target only once, at start,
 * and returns at once if it is already false.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayThenSetTargetStateFalse(
    private val transitionState: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Once shown, hide again after two seconds
        if (transitionState.targetState) {
            // If the coroutine is cancelled during this wait, the target stays true.
            delay(2000)
            transitionState.targetState = false
        }
    }
}
