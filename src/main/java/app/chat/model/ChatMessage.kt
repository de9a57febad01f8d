package app.chat.model

/**
 * The content object of a chat log; its class follows the log's [LogType].
 */
interface ChatMessage
