package app.chat.adapter

/**
 * The parts of a chat message that changed between two list updates, redrawn alone.
 */
enum class ChangeOption {
    DATE,
    STATUS,
    SENDER_TYPE,
    IMAGE,
    TEXT,
    BUTTON,
    SENDER_INFO,
    DISPLAY_DATE,
    VIDEO,
    ROOT,
}
