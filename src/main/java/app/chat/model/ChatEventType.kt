package app.chat.model

/**
 * The eventType of a socket message: a new log, a change of the room's mode, or anything else.
 */
enum class ChatEventType {
    CHAT_LOG,
    CHAT_MODE,
    NONE,
}
