/*
 * Static guard helpers that throw a standard exception when a condition or reference check fails,
 * and otherwise return quietly or hand the checked reference back.
 */
package di.internal;

import java.util.Objects;

public abstract class Preconditions {
    /**
     * The message is formatted only on failure, so checkArgument(false, "size %d", 3) throws
     * IllegalArgumentException with "size 3".
     */
    public static void checkArgument(final boolean condition, final String message, final Object... parameters) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(message, parameters));
        }
    }

    public static <T> T checkNotNull(final T instance) {
        return Objects.requireNonNull(instance);
    }

    public static void checkState(final boolean condition, final String message, final Object... parameters) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, parameters));
        }
    }

    /**
     * Unlike the one-argument overload, this NullPointerException carries the given message
     * unchanged.
     */
    public static <T> T checkNotNull(final T instance, final String message) {
        if (instance == null) {
            throw new NullPointerException(message);
        }
        return instance;
    }
}
