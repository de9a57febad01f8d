/*
 * Scrolls a target into view, focuses it and then runs action.
 */
package address

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester

suspend fun focusRequestCoroutine(
    transitionHost: AnimatedVisibilityScope,
    expressionVisible: Boolean,
    bringIntoViewRequester: BringIntoViewRequester,
    focusRequester: FocusRequester,
    action: () -> Unit
) {
    // Proceeds only once the enter animation has fully finished and expressionVisible is true, so
    // a call made while the animation is running does nothing.
    if (transitionHost.transition.currentState == EnterExitState.Visible &&
        expressionVisible &&
        transitionHost.transition.isRunning.not()) {
        bringIntoViewRequester.bringIntoView()
        focusRequester.requestFocus()
        action()
    }
}
