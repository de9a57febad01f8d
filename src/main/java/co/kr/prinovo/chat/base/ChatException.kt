/*
 * Sealed base for chat errors, carried as unchecked RuntimeExceptions.
 */
package co.kr.prinovo.chat.base

internal sealed class ChatException: RuntimeException()
