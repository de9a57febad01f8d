package app.stomp.model

/**
 * The STOMP headers this client writes or reads, with their names on the wire.
 */
enum class SocketHeader(val header: String) {
    VERSION("accept-version"),
    TOKEN("token"),
    HOST("host"),
    HEART_BEAT("heart-beat"),
    DESTINATION("destination"),
    ID("id"),
    ACK("ack"),
    AUTO_DELETE("auto-delete"),
    RECEIPT("receipt"),
    RECEIPT_ID("receipt-id"),
    SUBSCRIPTION("subscription"),
    MESSAGE_ID("message-id"),
    CONTENT_TYPE("content-type"),
    CONTENT_LENGTH("content-length"),
}

object SocketHeaders {
    /**
     * The header of this wire name, or null for a name the client does not use.
     */
    fun getSocketHeaderFromString(name: String): SocketHeader? =
        SocketHeader.entries.firstOrNull { it.header == name }
}
