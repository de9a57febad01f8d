/*
 * Closes a resource after a block that may have thrown. The close error is either rethrown or
 * attached as suppressed to the block's error, so the block's error is never replaced.
 */
package io.closeable;

import kotlin.ExceptionsKt;

public abstract class AutoCloseableUtils {
    public static void AutoCloseable$annotations() {
    }

    public static final void closeFinally(AutoCloseable closeable, Throwable e) {
        try {
            if (closeable != null) {
                // With no prior error, a failure in close escapes through the outer catch and is
                // rethrown unchanged.
                if (e == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th) {
                    // A prior error already exists, so the close failure is recorded on it and
                    // dropped here.
                    ExceptionsKt.addSuppressed(e, th);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
