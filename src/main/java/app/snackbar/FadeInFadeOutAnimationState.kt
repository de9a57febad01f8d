/*
 * Mutable holder for the animated items, the current key and a recompose scope.
 */
package app.snackbar

import androidx.compose.runtime.RecomposeScope

internal class FadeInFadeOutAnimationState<T> {
    var scope: RecomposeScope? = null
    /**
     * Starts as a fresh object rather than null, so it is distinct from every key.
     */
    var current: Any? = Any()
    var items: MutableList<FadeInFadeOutAnimationItem<T>> = mutableListOf<FadeInFadeOutAnimationItem<T>>()
}
