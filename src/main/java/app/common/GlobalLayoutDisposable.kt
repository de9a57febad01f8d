package app.common

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

// we execute a piece of code when this Composable is disposed - removal of the callback
class GlobalLayoutDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    /**
     * Must remove the same listener instance that was added. Otherwise it keeps firing and holds
     * the state after disposal.
     */
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(
            listener
        )
    }
}
