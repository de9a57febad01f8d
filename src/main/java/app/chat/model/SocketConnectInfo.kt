package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Where and how the chat socket connects: the WebSocket URL, the CONNECT headers and the topic.
 */
data class SocketConnectInfo(
    @SerializedName("webSocketUrl") val webSocketUrl: String,
    @SerializedName("headers") val headers: ConnectHeader,
    @SerializedName("subscribeDestination") val subscribeDestination: String,
)
