/*
 * Suspend function returning true if either of two flags is true.
 */
package app.chat.viewmodel

class AnyFlagFunction : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(first: Boolean, second: Boolean): Boolean = first || second
}
