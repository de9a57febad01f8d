/*
 * Unchecked generic cast; a mismatched type fails later, where the caller uses the result.
 */
package di.internal;

public abstract class Casts {
    public static <T> T unsafeCast(final Object object) {
        return (T) object;
    }
}
