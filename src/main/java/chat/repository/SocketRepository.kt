/*
 * Owns one STOMP client for the chat socket and routes its events to callbacks supplied by the
 * caller. connectSocket creates the client once and connects it. handleSocketState decodes message
 * payloads into ChatWrapper with Gson, dispatches chat logs or mode changes, and then reports
 * every event to the state listener. The isConnecting flag is shared by connect, event handling
 * and disconnect.
 */
package chat.repository

import com.google.gson.Gson
import app.chat.mapper.mapperToChatMessage
import app.chatbot.MessageItem.ChatMessage2
import app.chat.model.ChatState
import app.chat.model.ChatWrapper
import app.chat.model.SocketConnectInfo
import app.stomp.model.SocketEvent
import app.stomp.StompSocketClient

class SocketRepository(
    private val gson: Gson
) {

    private var stompClient: StompSocketClient? = null
    /**
     * This flag also stays true after a successful connect. Later connectSocket calls are ignored
     * until a Closed or Failure event arrives or disconnectSocket runs.
     */
    private var isConnecting = false


    fun connectSocket(
        changedSocketStateListener: (SocketEvent) -> Unit,
        receivedMessageListener: (ChatMessage2) -> Unit,
        changedModeTypeListener: (ChatState) -> Unit,
        socketConnectInfo: SocketConnectInfo
    ) {
        // Ignore repeated calls until the current connection attempt ends
        if (isConnecting) {
            return
        }
        isConnecting = true
        // Listeners are captured only when the client is created. Later connectSocket calls reuse
        // the first set unless clearSocket has dropped the client.
        if (stompClient == null) {
            stompClient = StompSocketClient().apply {
                setSocketStateChangedListener {
                    handleSocketState(
                        receivedMessageListener,
                        changedModeTypeListener,
                        changedSocketStateListener,
                        it
                    )
                }
            }
        }

        stompClient?.connect(
            webSocketUrl = socketConnectInfo.webSocketUrl,
            webSocketToken = socketConnectInfo.headers.token,
            webSocketHost = socketConnectInfo.headers.host,
            webSocketTopic = socketConnectInfo.subscribeDestination,
        )
    }

    private fun handleSocketState(
        receivedMessageListener: (ChatMessage2) -> Unit,
        changedModeTypeListener: (ChatState) -> Unit,
        changedSocketStateListener: (SocketEvent) -> Unit,
        state: SocketEvent
    ) {
        if (state is SocketEvent.Message) {
            val result = gson.fromJson(state.message.payload, ChatWrapper::class.java)
            when (result.body) {
                is ChatState.ChatLogState -> {
                    result.mapperToChatMessage()?.let { receivedMessageListener(it) }
                }

                is ChatState.ChatModeState -> {
                    changedModeTypeListener(result.body)
                }
                is ChatState.NoneState -> Unit
            }
        }

        // A closed or failed connection allows connectSocket to run again
        if (state is SocketEvent.Closed || state is SocketEvent.Failure) {
            // The flag is reset before the state listener runs, so that listener can call
            // connectSocket again while handling the same event.
            isConnecting = false
        }
        changedSocketStateListener(state)
    }

    fun disconnectSocket() {
        stompClient?.disconnect()
        isConnecting = false
    }

    fun clearSocket() {
        // This leaves isConnecting unchanged. The next connectSocket builds a new client only
        // after a disconnect, close or failure has cleared the flag.
        stompClient = null
    }

    fun isSubscribe() = stompClient?.isStompSubscribed() == true
}
