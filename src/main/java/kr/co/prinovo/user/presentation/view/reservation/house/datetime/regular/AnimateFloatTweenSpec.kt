/*
 * Supplies the animation spec for a float transition: whatever segment it is given, it returns a
 * 400 ms ease-in-out tween, wrapped in a replace group with optional trace events on the passed
 * composer.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object AnimateFloatTweenSpec : (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Float> {
    override fun invoke(
        animate: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        // Replace group and tracing around the spec, as emitted for a composable lambda
        composer.startReplaceGroup(-1209261109)
        if (isTraceInProgress()) {
            traceEventStart(
                -1209261109,
                changed,
                -1,
                "kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.RegularDateSelectionContent.<anonymous>.<anonymous> (HouseRegularDateSelectionScreen.kt:496)"
            )
        }
        // A 400 ms tween with EaseInOut, used for every segment of the float transition.
        val tween = tween<Float>(durationMillis = 400, easing = EaseInOut)
        // Ends the trace only when one is active, pairing the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top before returning; no path in between returns early,
        // so start and end always balance.
        composer.endReplaceGroup()
        return tween
    }
}
