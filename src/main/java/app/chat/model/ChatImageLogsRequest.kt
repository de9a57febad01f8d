package app.chat.model

/**
 * Which image logs to fetch around a given log: that one, the ones after it, or the ones before.
 */
enum class ChatImageLogsRequest {
    CURRENT,
    NEXT,
    PREVIOUS,
}
