package app.util

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes this continuation with [value] only while it is still active;
 * [onCancellation] is passed on to resume.
 */
fun <T> CancellableContinuation<T>.safeResume(value: T, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    // When inactive, the value is dropped and onCancellation is never called.
    if (this.isActive) this.resume(value, onCancellation)
}
