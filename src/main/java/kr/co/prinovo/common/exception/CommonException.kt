/*
 * Defines an exception for general failures, thrown as an IllegalStateException that carries
 * errorMessage.
 */
package kr.co.prinovo.common.exception

data class CommonException(
    val errorMessage: String
) : IllegalStateException(errorMessage)
