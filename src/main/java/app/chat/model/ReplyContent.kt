package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The content of a REPLY log: the log it answers and that log's text.
 */
data class ReplyContent(
    @SerializedName("replyLogId") val replyLogId: String,
    @SerializedName("replyLogMsg") val replyLogMsg: String,
) : ChatMessage
