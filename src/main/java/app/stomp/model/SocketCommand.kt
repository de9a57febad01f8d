package app.stomp.model

/**
 * The STOMP frame commands this client sends or reads; UNKNOWN stands for anything else.
 */
enum class SocketCommand {
    CONNECT,
    CONNECTED,
    SUBSCRIBE,
    RECEIPT,
    MESSAGE,
    ERROR,
    DISCONNECT,
    UNKNOWN,
}

/**
 * The command named by this frame line, or null when it names none of [SocketCommand].
 */
fun String.getSocketCommandFromString(): SocketCommand? =
    SocketCommand.entries.firstOrNull { it != SocketCommand.UNKNOWN && it.name == trim() }
