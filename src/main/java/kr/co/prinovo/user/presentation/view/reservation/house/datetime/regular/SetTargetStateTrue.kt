/*
 * Suspending effect body that sets the transition state's target to true without waiting; the
 * scope argument is not used.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope

internal class SetTargetStateTrue(
    private val transitionState: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        transitionState.targetState = true
    }
}
