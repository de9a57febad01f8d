package app.chat.model

/**
 * The kind of a chat log, as the chat host names it in logType; it picks the content class.
 */
enum class LogType {
    MSG,
    IMAGE,
    VIDEO,
    CTALK,
    CHATBOT,
    REPLY,
    SYSTEM,
    UNKNOWN,
}

/**
 * The log type of this name; an unknown name gives UNKNOWN.
 */
fun getMessageLogTypeFromString(type: String): LogType = LogType.entries.firstOrNull { it.name == type } ?: LogType.UNKNOWN
