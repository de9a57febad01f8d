package app.chat

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the chat of a Kakao channel, by its public id, in KakaoTalk or the browser. */
class ChatChannelClient private constructor() {

    fun chatChannel(context: Context, channelId: String, onFailed: (Throwable) -> Unit) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pf.kakao.com/$channelId/chat"))
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            onFailed(e)
        }
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { ChatChannelClient() }

        fun getInstance(): ChatChannelClient = instance
    }
}
