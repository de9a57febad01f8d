/*
 * Exposes whether the soft keyboard looks open as Compose State: a global layout listener on the
 * current view recomputes the state after each layout, and the returned disposable removes the
 * listener when the view changes or the composable leaves.
 */
package app.common2

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

private fun updateKeyboardState(view: View, state: MutableState<OpenClosedState>) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    val screenHeight = view.rootView.height
    val keypadHeight = screenHeight - rect.bottom
    // Open means the area below the visible frame exceeds 15% of the root height; root 2000 px
    // with frame bottom 1200 gives 800 > 300, so OPENED.
    state.value = if (keypadHeight > screenHeight * 0.15) {
        OpenClosedState.OPENED
    } else {
        OpenClosedState.CLOSED
    }
}

@Composable
fun keyboardAsState(): State<OpenClosedState> {
    // The state reads CLOSED until the first layout callback runs.
    val keyboardState = remember { mutableStateOf(OpenClosedState.CLOSED) }
    val view = LocalView.current
    DisposableEffect(view) {
        registerKeyboardListener(view, keyboardState, this)
    }
    return keyboardState
}

private fun registerKeyboardListener(
    view: View,
    state: MutableState<OpenClosedState>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        updateKeyboardState(view, state)
    }
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return GlobalLayoutDisposable(view, listener)
}
