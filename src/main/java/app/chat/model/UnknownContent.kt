package app.chat.model

/**
 * The content of a log type this app does not know.
 */
class UnknownContent : ChatMessage
