package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * A page of chat logs.
 */
data class ChatLogsResponse(
    @SerializedName("logs") val logs: List<ChatState.ChatLogState>,
)
