package app.chatbot

// Falls back to FAILED when no constant has the given name.
fun getMessageChatTypeFromString(value: String): SendStatus {
    // Matching is exact and case-sensitive, so an empty string yields FAILED.
    return SendStatus.values().firstOrNull { it.name == value } ?: SendStatus.FAILED
}
