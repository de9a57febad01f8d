package app.chat.model

/** Why sending a chat message or file failed; stored by name with the send log. */
enum class ErrorType {
    NONE,
    NETWORK,
    FILE_SIZE_LIMIT,
    INVALID_FILE,
}
