package app.stomp.model

/**
 * What the chat socket reports to its listener.
 */
sealed class SocketEvent {
    /** The server answered CONNECT; isReconnect is true from the second connection on. */
    data class Connected(val isReconnect: Boolean) : SocketEvent()

    /** The server confirmed the subscription. */
    data object Receipt : SocketEvent()

    /** A MESSAGE frame arrived. */
    data class Message(val message: SocketFrame) : SocketEvent()

    data object Closed : SocketEvent()

    data object Failure : SocketEvent()
}
