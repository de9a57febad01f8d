/*
 * Holds the logged message a reply points to, with Gson names that match the property names.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class ReplyMessageInfo(
    @SerializedName("replyLogId") val replyLogId: String,
    @SerializedName("replyLogMsg") val replyLogMsg: String,
    @SerializedName("extraInfo") val extraInfo: String? = null,
    @SerializedName("content") val content: String? = null,
)
