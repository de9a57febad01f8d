package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The number of chat messages not read yet.
 */
data class UnreadCount(
    @SerializedName("unreadCount") val unreadCount: Int,
)
