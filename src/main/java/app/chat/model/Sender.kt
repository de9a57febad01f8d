package app.chat.model

/**
 * The writer of a log.
 */
data class Sender(
    val userId: Int?,
    val name: String,
    val thumbnailUrl: String?,
)
