/*
 * Room entity for table authToken: one row per auth token, with an optional chat id.
 */
package co.kr.prinovo.chat.data.model.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "authToken")
data class ChatId(
    @PrimaryKey @ColumnInfo(name = "token") val authToken: String,
    @ColumnInfo(name = "chatId") val chatId: Int? = null
)
