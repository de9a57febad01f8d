/*
 * Provides shouldNotBeCalled, which always throws IllegalStateException with the given message.
 */
package app.util3

import java.util.concurrent.ConcurrentHashMap

private val map = ConcurrentHashMap<Any, Any>()

fun shouldNotBeCalled(message: String = "should not be called"): Nothing {
    throw IllegalStateException(message)
}
