/*
 * Pairs a key with the FadeInFadeOutTransition that animates it.
 */
package app.snackbar

import animation.FadeInFadeOutTransition

internal data class FadeInFadeOutAnimationItem<out T>(
    val key: T,
    val transition: FadeInFadeOutTransition
)
