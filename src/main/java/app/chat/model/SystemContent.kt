package app.chat.model

/**
 * The content of every SYSTEM log; it carries nothing.
 */
object SystemContent : ChatMessage
