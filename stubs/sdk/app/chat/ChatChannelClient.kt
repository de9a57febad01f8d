// Stand-in for the Kakao SDK's channel-chat client (not served here): there is no KakaoTalk session, so each call fails and the caller falls back.
package app.chat

import android.content.Context

class ChatChannelClient private constructor() {

    /** Opening a channel chat needs the Kakao SDK; without it every request ends in onFailed. */
    fun chatChannel(context: Context, channelId: String, onFailed: (Throwable) -> Unit) {
        onFailed(IllegalStateException("Kakao channel chat is not available for channel $channelId"))
    }

    companion object {
        private val client by lazy { ChatChannelClient() }

        @JvmStatic
        fun getInstance(): ChatChannelClient = client
    }
}
