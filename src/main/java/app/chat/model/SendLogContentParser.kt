package app.chat.model

import app.chatbot.ImageMessageInfo
import app.chatbot.VideoMessageInfo
import android.net.Uri
import co.kr.prinovo.chat.data.model.table.SendLog

/**
 * Reads the stored parts of a send log back: its log type, and its image or video.
 */
object SendLogContentParser {
    /** The log type of this name, or null for a missing or unknown name. */
    fun getMessageLogTypeFromString(type: String?): LogType? = LogType.entries.firstOrNull { it.name == type }

    /** The image (IMAGE) or video (VIDEO) a send log holds; null for other types. */
    fun getContentInfoFromSendLog(logType: LogType, sendLog: SendLog): Any? = when (logType) {
        LogType.IMAGE -> ImageMessageInfo(
            imageUrl = sendLog.imageUrl,
            width = sendLog.imageWidth,
            height = sendLog.imageHeight,
        )
        LogType.VIDEO -> VideoMessageInfo(
            messageId = sendLog.id.toString(),
            width = sendLog.imageWidth,
            height = sendLog.imageHeight,
            videoUri = sendLog.videoUri?.let { Uri.parse(it) },
        )
        else -> null
    }
}
