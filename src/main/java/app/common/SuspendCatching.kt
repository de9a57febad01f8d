package app.common

import java.util.concurrent.CancellationException

suspend fun <T> runSuspendCatching(block: suspend () -> T): kotlin.Result<T> {
    return try {
        kotlin.Result.success(block())
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        kotlin.Result.failure(cause)
    }
}

/**
 * Passes the value of a successful result, or null for a failure, to [block]
 * and returns this result unchanged.
 */
fun <T> kotlin.Result<T>.onFinally(block: (T?) -> Unit): kotlin.Result<T> {
    block(this.getOrNull())
    return this
}
