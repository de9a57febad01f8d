/*
 * An IllegalStateException subtype that carries no message or cause.
 */
package kr.co.prinovo.media.exception

class InvalidFileException : IllegalStateException()
