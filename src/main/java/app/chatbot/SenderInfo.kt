/*
 * Sender details for a message, all nullable; thumbnailImageRes defaults to null.
 */
package app.chatbot

data class SenderInfo(
    val userId: Int?,
    val name: String?,
    val thumbnailUrl: String?,
    val thumbnailImageRes: Int?=null,
)
