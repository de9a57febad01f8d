/*
 * Shared 250 ms tween with fast-out-slow-in easing, which TabRowScrollController uses to animate
 * the row's scroll.
 */
package briroren

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal object TabAnimationSpecs {
	internal val animationSpec: AnimationSpec<Float> = tween(
		durationMillis = 250,
		easing = FastOutSlowInEasing,
	)
}
