/*
 * Runs a STOMP session over an OkHttp WebSocket. connect opens the socket and sends a CONNECT
 * frame, and the inner listener parses each incoming text frame. A CONNECTED reply triggers a
 * SUBSCRIBE to the stored topic, and the matching RECEIPT marks the subscription active and starts
 * a heartbeat that sends a newline every third of DELAY_HEART_BEAT. MESSAGE frames go to the
 * registered listener as events, while close and failure callbacks reset the flags, stop the
 * ticker and report Closed or Failure. The volatile flags are shared between caller threads,
 * OkHttp callback threads and the heartbeat coroutine.
 */
package app.stomp

import app.stomp.model.SocketCommand
import app.stomp.model.SocketEvent
import app.stomp.model.SocketFrame
import app.stomp.model.SocketHeader
import app.stomp.model.SocketHeaders
import app.stomp.model.getSocketCommandFromString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import logging.AppLog
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.io.StringReader
import java.util.Scanner
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class StompSocketClient {
    private var webSocket: WebSocket? = null

    /**
     * Set to true by connect before any server reply, so the subscribe guard passes when CONNECTED
     * arrives. It is cleared only in the onClosed and onFailure callbacks.
     */
    @Volatile
    private var connected = false

    @Volatile
    private var stompSubscribed = false

    private var subscribedUserId: String? = null

    private var ticker: ReceiveChannel<Unit>? = null
    private var okHttpClient: OkHttpClient? = null


    private var url: String? = null
    private var token: String? = null

    private var host: String? = null
    private var topic: String? = null

    private var listener: ((SocketEvent) -> Unit)? = null

    /**
     * Counts CONNECTED frames over the client's whole life and is never reset, so every CONNECTED
     * after the first reports isReconnect = true.
     */
    private val connectCount = AtomicInteger(0)

    private val socketListener = SocketListener()


    private fun cancelTicker() {
        ticker?.cancel()
        ticker = null
    }

    /**
     * Lays out the frame as the command line, one name:value line per header, an empty line, the
     * optional payload and a trailing NUL. For example, a CONNECT frame with one header and no
     * payload becomes the command line, one header line, an empty line and then the NUL.
     */
    private fun serializeFrame(frame: SocketFrame): String = buildString {
        append(frame.command.name)
        append('\n')

        frame.headers.forEach { (t, u) ->
            append(t.header)
            append(':')
            append(u)
            append('\n')
        }


        // This empty line separates the headers from the body and is written even when the payload
        // is null.
        append('\n')

        frame.payload?.let { append(it) }
        // STOMP frames are terminated by a NUL character
        append("\u0000")
    }

    /**
     * Creates a new OkHttpClient on each call. The stored socket lets onClosed tell the current
     * socket's callbacks apart from those of a replaced one.
     */
    private fun openSocket(url: String) {
        val request = Request.Builder().url(url).build()
        okHttpClient = OkHttpClient.Builder().build()
        webSocket = okHttpClient?.newWebSocket(request, socketListener)
    }

    /**
     * Null or blank input, or a first line that the command lookup rejects, yields an UNKNOWN
     * frame, which onMessage ignores. Header names that SocketHeaders does not recognise are
     * dropped, and a repeated name keeps its last value.
     */
    private fun parseFrame(input: String?): SocketFrame {
        if (input.isNullOrBlank()) return SocketFrame(SocketCommand.UNKNOWN)

        val scanner = Scanner(StringReader(input)).apply {
            useDelimiter("\\n")
        }

        val command = scanner.next().getSocketCommandFromString()
            ?: return SocketFrame(SocketCommand.UNKNOWN)

        val headerMap: HashMap<SocketHeader, String> = HashMap()

        // Keeps reading newline-delimited tokens as headers until the next token no longer matches
        // the header pattern.
        while (scanner.hasNext(SocketFrame.patternHeader.toPattern())) {
            val line = scanner.next()

            val matchResult = SocketFrame.patternHeader.find(line) ?: continue

            SocketHeaders.getSocketHeaderFromString(
                matchResult.groupValues[1]
            )?.let {

                headerMap[it] = matchResult.groupValues[2]
            }
        }


        // Consumes exactly one whitespace character before the delimiter switches to NUL, so the
        // payload is whatever text follows it, up to the terminating NUL.
        scanner.skip("\\s")

        scanner.useDelimiter("\u0000")
        val payload = if (scanner.hasNext()) scanner.next() else null


        return SocketFrame(command, headerMap, payload)
    }

    /**
     * Ticks every DELAY_HEART_BEAT / 3, which is 10,000 ms, and sends a lone newline as the
     * heartbeat. The loop ends when connected turns false or when cancelTicker cancels the
     * channel.
     */
    private fun startHeartBeat() {
        ticker = ticker(DELAY_HEART_BEAT / 3).also { tickerChannel ->
            CoroutineScope(Dispatchers.IO).launch {
                for (unit in tickerChannel) {
                    if (connected.not()) {
                        break
                    }
                    AppLog.debug("socket Heart-beat $unit ${System.currentTimeMillis()}")
                    webSocket?.send("\n")
                }
            }
        }
    }

    /**
     * Any live session is torn down first. The CONNECT frame offers versions 1.1 and 1.2 and asks
     * for 30,000 ms heartbeats in both directions. Because putAll runs last, entries in the
     * caller's header map replace the defaults that share a key.
     */
    fun connect(
        webSocketUrl: String,
        webSocketToken: String,
        webSocketHost: String,
        webSocketTopic: String,
        header: Map<SocketHeader, String> = emptyMap()
    ) {
        if (connected) {
            this.disconnect()
        }
        this.connected = true
        this.url = webSocketUrl
        this.token = webSocketToken
        this.host = webSocketHost
        this.topic = webSocketTopic
        openSocket(webSocketUrl)
        AppLog.debug("socket request connect")
        val headers = mutableMapOf<SocketHeader, String>(
            Pair(SocketHeader.VERSION, "1.1,1.2"),
            Pair(SocketHeader.TOKEN, webSocketToken),
            Pair(SocketHeader.HOST, webSocketHost),
            Pair(
                SocketHeader.HEART_BEAT,
                "$DELAY_HEART_BEAT,$DELAY_HEART_BEAT"
            )
        )

        headers.putAll(header)
        webSocket?.send(
            serializeFrame(
                SocketFrame(
                    command = SocketCommand.CONNECT,
                    headers = headers
                )
            )
        )
    }

    /**
     * Acts only while connected. It stops the heartbeat, evicts pooled connections, closes the
     * socket with code 1000 and clears the reference. It leaves connected and stompSubscribed
     * unchanged, so the later onClosed callback resets them.
     */
    fun disconnect() {
        if (this.connected) {
            AppLog.debug("socket disconnecting...")
            cancelTicker()
            okHttpClient?.connectionPool?.evictAll()
            webSocket?.close(CLOSED_SOCKET_BY_SYSTEM, "")
            webSocket = null
        }
    }

    fun isStompSubscribed(): Boolean {
        return stompSubscribed
    }

    fun setSocketStateChangedListener(listener: ((SocketEvent) -> Unit)) {
        this.listener = listener
    }

    private inner class SocketListener : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            AppLog.debug("socket onClosed reason: $reason, code: $code")
            val current = this@StompSocketClient.webSocket
            // Ignores the close of a socket that a newer connect has replaced, so the new
            // session's flags survive. When the reference is null after disconnect, the close is
            // still handled.
            if (current != null && current !== webSocket) return
            stompSubscribed = false
            connected = false
            cancelTicker()
            listener?.invoke(SocketEvent.Closed)
        }

        /**
         * Echoes the server's close code to complete the close handshake, after which OkHttp
         * delivers onClosed.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
            AppLog.debug("socket onClosing reason: $reason, code: $code")
        }

        /**
         * Resets the session state for whichever socket failed and reports Failure. No reconnect
         * is attempted here.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            AppLog.debug("socket onFailure $t $response")
            connected = false
            stompSubscribed = false
            cancelTicker()
            listener?.invoke(SocketEvent.Failure)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            AppLog.debug("socket onMessage : $text")

            val socketFrame = parseFrame(text)

            when (socketFrame.command) {
                // The first CONNECTED reports isReconnect = false. The client then subscribes to
                // the topic that connect stored.
                SocketCommand.CONNECTED -> {
                    listener?.invoke(
                        SocketEvent.Connected(
                            isReconnect = connectCount.getAndIncrement() > 0
                        )
                    )
                    subscribe(this@StompSocketClient.topic)
                }

                SocketCommand.RECEIPT -> {
                    // subscribe asks for a receipt carrying its subscription id, so a RECEIPT
                    // means the server accepted the subscription.
                    stompSubscribed = true
                    listener?.invoke(SocketEvent.Receipt)
                    //now start heart-beat
                    cancelTicker()
                    // The ticker is cancelled just before this, so repeated receipts still leave
                    // only one heartbeat running.
                    startHeartBeat()
                }

                SocketCommand.MESSAGE -> {
                    listener?.invoke(SocketEvent.Message(socketFrame))
                }

                else -> {

                }

            }
        }

        /**
         * Binary frames are ignored.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {

        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            AppLog.debug("\n socket onOpen")
        }
    }

    /**
     * Does nothing unless a destination exists and connected is true. The default userId is a
     * fresh UUID on each call and serves as both the subscription ID and the receipt id that the
     * RECEIPT branch waits for. Entries in the caller's header map replace the defaults.
     */
    fun subscribe(
        destination: String? = this.topic,
        userId: String = UUID.randomUUID().toString(),
        header: Map<SocketHeader, String> = emptyMap()
    ) {
        if (destination != null && connected) {
            AppLog.debug("socket Subscribe...")
            val headers = mutableMapOf<SocketHeader, String>(
                Pair(SocketHeader.DESTINATION, destination),
                Pair(SocketHeader.ID, userId),
                Pair(SocketHeader.ACK, "auto"),
                Pair(SocketHeader.AUTO_DELETE, "true"),
                Pair(SocketHeader.RECEIPT, userId)
            )
            headers.putAll(header)
            webSocket?.send(
                serializeFrame(
                    SocketFrame(
                        command = SocketCommand.SUBSCRIBE,
                        headers = headers
                    )
                )
            )
            AppLog.debug("socket send Subscribe message...")
            subscribedUserId = userId
        }
    }


    /**
     * DELAY_HEART_BEAT is in milliseconds and feeds both the CONNECT heart-beat header and the
     * ticker interval. CLOSED_SOCKET_BY_SYSTEM is the WebSocket normal-closure code.
     */
    companion object {
        const val DELAY_HEART_BEAT = 30_000L
        const val CLOSED_SOCKET_BY_SYSTEM = 1000
    }
}
