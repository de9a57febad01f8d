/*
 * Detects a ProcessCanceledException by its canonical name anywhere along the superclass chain,
 * and offers a way to rethrow in expression position.
 */
package app.util2

fun Throwable.isProcessCanceledException(): Boolean {
    var c: Class<*>? = javaClass

    do {
        if (c?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }

        c = c?.superclass
    } while (c != null)

    return false
}

/**
 * Declared to return RuntimeException so callers can write throw rethrow(e); it never returns
 * normally.
 */
fun rethrow(e: Throwable): RuntimeException {
    throw e
}
