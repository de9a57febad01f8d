/*
 * Pairs a local media file with its chat message; the url, thumbnail and video duration default to
 * null.
 */
package app.upload

import app.chatbot.MessageItem

data class UploadMediaMessageInfo(
    val fileLocalPath: String,
    val fileName: String,
    val sendMessage: MessageItem.ChatMessage2,
    val mediaUrl: String? = null,
    val thumbnailInfo: ThumbnailInfo? = null,
    val videoDuration: String? = null
)
