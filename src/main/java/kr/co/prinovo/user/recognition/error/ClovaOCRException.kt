/*
 * Exception that carries only a message, with no cause attached.
 */
package kr.co.prinovo.user.recognition.error

class ClovaOCRException(message: String): Exception(message)
