/*
 * Singleton IllegalStateException subtype that carries no message or cause.
 */
package kr.co.prinovo.user.presentation.view.address.exception

object ScheduledAddressDeletionError : IllegalStateException()
