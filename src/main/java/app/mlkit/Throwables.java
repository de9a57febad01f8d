/*
 * Marks one throwable as suppressed by another through reflection, so callers never have to handle
 * a reflection failure.
 */
package app.mlkit;

import java.lang.reflect.Method;

public abstract class Throwables {
    /** Calls Throwable.addSuppressed reflectively and ignores any failure. */
    public static void addSuppressedSafely(Throwable original, Throwable suppressed) {
        try {
            // The method is looked up again on every call; nothing is cached.
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(original, suppressed);
        } catch (Exception e) {
        }
    }
}
