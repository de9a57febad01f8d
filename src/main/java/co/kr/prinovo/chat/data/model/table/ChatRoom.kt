/*
 * Room entity for table chatRoom, keyed by a caller-supplied channel name; it stores the chat id,
 * last log id, last typed input and an input flag that defaults to false.
 */
package co.kr.prinovo.chat.data.model.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chatRoom")
data class ChatRoom (
    @PrimaryKey(autoGenerate = false) val channelName: String,
    @ColumnInfo(name = "chatId") val chatId: Int,
    @ColumnInfo(name = "lastLogId") val lastLogId: String? = null,
    @ColumnInfo(name = "lastInputMessage") val lastInputMessage: String? = null,
    @ColumnInfo(name = "inputEnable") val inputEnable: Boolean = false
)
