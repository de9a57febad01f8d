package app.chat.model

/**
 * How a CTALK card lays out its buttons: two columns (HORIZONTAL) or one.
 */
enum class ButtonType {
    NONE,
    VERTICAL,
    HORIZONTAL,
}
