package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The notice pinned at the top of a chat room.
 */
data class ChatGlobalNotice(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String?,
)
