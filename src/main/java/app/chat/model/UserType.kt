package app.chat.model

/**
 * Who wrote a log: the customer (USER), a counsellor (ADMIN) or the chat host itself (SYSTEM).
 */
enum class UserType {
    USER,
    ADMIN,
    SYSTEM,
}
