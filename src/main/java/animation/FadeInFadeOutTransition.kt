package animation

import androidx.compose.runtime.Composable

/** One item of a fading host: draws the content it is given with the item's own animation. */
typealias FadeInFadeOutTransition = @Composable (content: @Composable () -> Unit) -> Unit
