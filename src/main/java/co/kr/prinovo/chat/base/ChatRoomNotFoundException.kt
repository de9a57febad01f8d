/*
 * Singleton exception: one shared instance, so its stack trace comes from first creation.
 */
package co.kr.prinovo.chat.base

internal object ChatRoomNotFoundException : ChatException()
