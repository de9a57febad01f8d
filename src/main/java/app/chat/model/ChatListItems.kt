/*
 * Wraps the chatList JSON array so Gson can parse it into ChatListItem rows.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatListItems(
    @SerializedName("chatList")
    val chatList: List<ChatListItem>,
)
