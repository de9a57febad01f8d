package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * An image in a log's content: an IMAGE log, or the picture of a chatbot node.
 */
data class ChatBotImage(
    @SerializedName("url") val url: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
) : ChatMessage
