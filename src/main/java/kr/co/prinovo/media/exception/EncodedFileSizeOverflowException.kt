/*
 * Marks an illegal state by its type alone, with no message or cause.
 */
package kr.co.prinovo.media.exception

class EncodedFileSizeOverflowException : IllegalStateException()
