package co.kr.prinovo.chat.data.model.table

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 채널, 채팅, 메세지 별로 저장한 동영상 URI
 */
@Entity(tableName = "videoCache", primaryKeys = arrayOf("channel", "chatId", "messageId"))
data class VideoCache (
    @ColumnInfo(name = "channel") val channel: String,
    @ColumnInfo(name = "chatId") val chatId: Int,
    @ColumnInfo(name = "messageId") val messageId: String = "",
    @ColumnInfo(name = "videoUri") val videoUri: String?
)
