/*
 * Runs a lambda only when all of two or three nullable arguments are non-null, passing them in as
 * non-null values. Otherwise it skips the lambda and yields null or nothing.
 */
package app.common

/**
 * If R is itself nullable, a null result can't tell a skipped call from a lambda that returned
 * null. For example, ifNotNull(1, null) { a, b -> a + b } returns null without running the lambda.
 */
inline fun <T1 : Any, T2 : Any, R> ifNotNull(p1: T1?, p2: T2?, bothNotNull: (T1, T2) -> R): R? {
    return if (p1 != null && p2 != null) bothNotNull(p1, p2) else null
}

inline fun <T1 : Any, T2 : Any, T3> ifNotNullReturn(p1: T1?, p2: T2?, bothNotNull: (T1, T2) -> T3): T3? {
    return ifNotNull(p1, p2) { t1, t2 -> bothNotNull(t1, t2) }
}

inline fun <T1 : Any, T2 : Any, T3 : Any> ifNotNull(p1: T1?, p2: T2?, p3: T3?, onNotNull: (T1, T2, T3) -> Unit) {
    if (p1 != null && p2 != null && p3 != null) onNotNull(p1, p2, p3)
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4> ifNotNullReturn(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    allOfThemNotNull: (T1, T2, T3) -> T4
): T4? {
    if (p1 == null || p2 == null || p3 == null) {
        return null
    } else {
        return allOfThemNotNull(p1, p2, p3)
    }
}

/** The NullSafeUtils.x(...) form that callers use for the functions above. */
object NullSafeUtils {
    inline fun <T1 : Any, T2 : Any, R> ifNotNull(p1: T1?, p2: T2?, bothNotNull: (T1, T2) -> R): R? =
        app.common.ifNotNull(p1, p2, bothNotNull)

    inline fun <T1 : Any, T2 : Any, T3> ifNotNullReturn(p1: T1?, p2: T2?, bothNotNull: (T1, T2) -> T3): T3? =
        app.common.ifNotNullReturn(p1, p2, bothNotNull)

    inline fun <T1 : Any, T2 : Any, T3 : Any> ifNotNull(p1: T1?, p2: T2?, p3: T3?, onNotNull: (T1, T2, T3) -> Unit) =
        app.common.ifNotNull(p1, p2, p3, onNotNull)
}
