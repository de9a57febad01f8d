/*
 * Holds one row of the chat list as Gson reads it, with each property tied to its JSON key by
 * @SerializedName.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatListItem(
    @SerializedName("chatId")
    val chatId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("timeLabel")
    val timeLabel: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("unReadCount")
    val unReadCount: Int,
    @SerializedName("channel")
    val channel: String,
)
