/*
 * Holds one chatbot node message parsed by Gson, usable wherever a ChatMessage is expected.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Only the previous log id, title, image and buttons are declared nullable.
 */
data class ChatBotContent(
    @SerializedName("nodeKey") val nodeKey: String,
    @SerializedName("previousNodeLogId") val previousNodeLogId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String,
    @SerializedName("img") val image: ChatBotImage?,
    @SerializedName("button") val chatBotNodeButton: List<ChatbotNodeButton>?
) : ChatMessage
