/*
 * Queues snackbar requests behind a mutex and exposes the one on screen as Compose state. The host
 * reads currentSnackbarData and calls dismiss or performAction on it, which resumes the
 * showSnackbar call that is waiting.
 */
package app.snackbar

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * The snackbar a [CDSSnackbarHost] shows: one at a time, in the order asked; showSnackbar returns
 * once it is dismissed (true when its button was pressed).
 */
@Stable
class CDSSnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData by mutableStateOf<PopupController?>(null)
        private set

    suspend fun showSnackbar(state: CDSSnackbarState): Boolean = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentSnackbarData = SnackbarData(state, continuation)
            }
        } finally {
            // This runs on resume and on cancellation alike, so a finished snackbar never stays on
            // screen.
            currentSnackbarData = null
        }
    }

    private class SnackbarData(
        private val snackbarState: CDSSnackbarState,
        private val continuation: CancellableContinuation<Boolean>,
    ) : PopupController {
        override fun getState(): CDSSnackbarState = snackbarState

        override fun dismiss() {
            // The isActive check turns a later dismiss or action, whether after the first call or
            // after cancellation, into a no-op instead of a second resume.
            if (continuation.isActive) continuation.resume(false)
        }

        override fun performAction() {
            if (continuation.isActive) continuation.resume(true)
        }
    }
}
