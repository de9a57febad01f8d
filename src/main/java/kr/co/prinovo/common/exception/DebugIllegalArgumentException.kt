/*
 * Defines an exception thrown as an IllegalArgumentException whose message is errorMessage.
 */
package kr.co.prinovo.common.exception

data class DebugIllegalArgumentException(
    val errorMessage: String
) : IllegalArgumentException(errorMessage)
