/*
 * Supplies the Float animation spec for a Boolean Transition. It is a 400ms ease-in-out tween, and
 * every segment gets the same spec whichever way the state flips.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private object FloatTweenSpecProvider {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
        tween(durationMillis = 400, easing = EaseInOut)
}
