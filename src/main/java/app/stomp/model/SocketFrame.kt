package app.stomp.model

/**
 * One STOMP frame: its command, headers and body.
 */
data class SocketFrame(
    val command: SocketCommand,
    val headers: Map<SocketHeader, String> = emptyMap(),
    val payload: String? = null,
) {
    companion object {
        /** A header line, "name:value". */
        val patternHeader = Regex("([^:\\s]+)\\s*:\\s*(.*)")
    }
}
