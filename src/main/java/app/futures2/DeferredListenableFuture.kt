/*
 * Bridges a coroutine Deferred to a Guava ListenableFuture by completing the adapter's completer
 * from the Deferred's completion callback.
 */
package app.futures2

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

fun <T> Deferred<T>.asListenableFuture(
    tag: Any? = "Deferred.asListenableFuture",
): ListenableFuture<T> {
    return CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { error ->
            if (error != null) {
                // Cancelling the Deferred cancels the returned future rather than failing it.
                if (error is CancellationException) {
                    completer.setCancelled()
                } else {
                    completer.setException(error)
                }
            } else {
                completer.set(getCompleted())
            }
        }
        // The adapter uses this returned tag in the future's toString for debugging.
        tag
    }
}
