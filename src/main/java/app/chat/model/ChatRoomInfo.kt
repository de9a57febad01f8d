/*
 * Describes one chat room as Gson reads it: a title, log entries that reuse
 * ChatState.ChatLogState, and flags for input, FAQ and mode.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatRoomInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("logs")
    val logs: List<ChatState.ChatLogState>,
    @SerializedName("lastLogId")
    val lastLogId: String?,
    @SerializedName("globalNotice")
    val globalNotice: ChatGlobalNotice?,
    @SerializedName("faqEnable")
    val faqEnable: Boolean?,
    @SerializedName("inputEnable")
    val inputEnable: Boolean,
    @SerializedName("chatType")
    val chatType: String,
    @SerializedName("modeType")
    val modeType: String,
    @SerializedName("useModeTypeYn")
    val useModeTypeYn: Boolean,
)
