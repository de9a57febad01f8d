package app.chatbot

/**
 * Maps the media sender names to the image types; any other value is matched by enum name,
 * falling back to [MessageType.OTHER_UNKNOWN].
 */
fun getMessageSenderTypeFormString(value: String): MessageType {

    // The two media names map to image types. Other names must match an enum name exactly, case
    // included. Unknown names give OTHER_UNKNOWN, so null is never returned.
    return when (value) {
        "OTHER_MEDIA" -> {
            MessageType.OTHER_IMAGE
        }
        "MY_MEDIA" -> {
            MessageType.MY_IMAGE
        }
        else -> {
            val messageSenderType =
                MessageType.values().firstOrNull { em -> em.name == value }
            messageSenderType ?: MessageType.OTHER_UNKNOWN
        }
    }
}
