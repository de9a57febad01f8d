package app.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView

/**
 * The returned result removes this listener when the effect leaves composition or its key changes.
 */
private fun DisposableEffectScope.createGlobalLayoutEffect(
    view: View,
    openClosedState: MutableState<OpenClosedState>
): DisposableEffectResult {
    // it will be called every time the screen is resized, e.g. during keyboard opening or closing
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        view.updateKeyboardState(
            openClosedState
        )
    }

    view.viewTreeObserver.addOnGlobalLayoutListener(listener)

    return GlobalLayoutDisposable(
        view,
        listener
    )
}

// we store the state of the keyboard - opened or closed
@Composable
fun keyboardAsState(): State<OpenClosedState> {
    // Starts CLOSED and changes only after the first global layout pass.
    val openClosedState = remember { mutableStateOf(OpenClosedState.CLOSED) }

    val view = LocalView.current
    // Keyed on view, so a new LocalView drops the old listener and registers on the new one.
    DisposableEffect(view) {
        createGlobalLayoutEffect(
            view,
            openClosedState
        )
    }
    return openClosedState
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardOpenAsState(): State<Boolean> {
    // Works from window insets, with no layout listener or height threshold.
    return rememberUpdatedState(WindowInsets.isImeVisible)
}

private fun View.updateKeyboardState(openClosedState: MutableState<OpenClosedState>) {
    val r = Rect()
    // r will be populated with the coordinates of your view that area still visible
    getWindowVisibleDisplayFrame(r)

    // Example: rootView height 2000 and visible bottom 1400 give 600, which is over 300, so
    // OPENED. A 100 px bar gives CLOSED.
    val heightDiff = rootView.height - r.bottom
    // if more than 15% of the screen, it should mean the keyboard is shown
    openClosedState.value = if (heightDiff > 0.15 * rootView.height) {
        OpenClosedState.OPENED
    } else {
        OpenClosedState.CLOSED
    }
}
