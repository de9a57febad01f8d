/*
 * Suspending step that sets a MutableTransitionState's target to true, so its animation runs from
 * the current state toward true.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope

private class TargetStateTrueCoroutine(
    private val targetState: MutableTransitionState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        targetState.targetState = true
    }
}
