/*
 * Caches a video URI per message in the VideoCache table. Rows are looked up and deleted by
 * channel name, chat id and message id together. insertVideoInfo adds a row through an INSERT OR
 * ABORT adapter, getVideoInfo reads one back, and deleteVideo removes it. Writes run in a
 * transaction through performSuspending and the read does not, and every statement is closed in
 * finally.
 */
package chat.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import co.kr.prinovo.chat.data.model.table.VideoCache
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
public class VideoCacheDaoImpl(
  __db: RoomDatabase,
) : VideoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfVideoCache: EntityInsertAdapter<VideoCache>

  init {
    this.__db = __db
    // Unlike the ChatId and ChatRoom adapters, which replace on conflict, OR ABORT makes a
    // constraint conflict fail the insert, so a duplicate throws instead of updating the stored
    // URI. Binding positions are channel 1, chat id 2, message id 3, video URI 4, and a null URI
    // is bound as SQL NULL.
    this.__insertAdapterOfVideoCache = object : EntityInsertAdapter<VideoCache>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `VideoCache` (`channel_name`,`chat_id`,`message_id`,`video_uri`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VideoCache) {
        statement.bindText(1, entity.channel)
        statement.bindLong(2, entity.chatId.toLong())
        statement.bindText(3, entity.messageId)
        val _tmpVideoUri: String? = entity.videoUri
        if (_tmpVideoUri == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVideoUri)
        }
      }
    }
  }

  /**
   * Runs inside a write transaction, and an aborted insert propagates its exception to the caller.
   */
  public override suspend fun insertVideoInfo(videoCache: VideoCache): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVideoCache.insert(_connection, videoCache)
  }

  /**
   * The SQL filters on chat_id first, then message_id, then channel_name, which differs from the
   * parameter order, so each argument index must stay matched to the WHERE clause. Returns the
   * first match or null, and the message id is read back as text, not a number.
   */
  public override suspend fun getVideoInfo(
    channelName: String,
    chatId: Int,
    messageId: String,
  ): VideoCache? {
    val _sql: String = "SELECT * FROM VideoCache where chat_id = ? AND message_id = ? AND channel_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, messageId)
        _argIndex = 3
        _stmt.bindText(_argIndex, channelName)
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
        val _columnIndexOfVideoUri: Int = getColumnIndexOrThrow(_stmt, "video_uri")
        val _result: VideoCache?
        if (_stmt.step()) {
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChatId: Int
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpVideoUri: String?
          if (_stmt.isNull(_columnIndexOfVideoUri)) {
            _tmpVideoUri = null
          } else {
            _tmpVideoUri = _stmt.getText(_columnIndexOfVideoUri)
          }
          _result = VideoCache(_tmpChannelName,_tmpChatId,_tmpMessageId,_tmpVideoUri)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same three-key filter and binding order as getVideoInfo. When no row matches, nothing
   * is deleted and nothing is thrown.
   */
  public override suspend fun deleteVideo(
    channelName: String,
    chatId: Int,
    messageId: String,
  ): Unit {
    val _sql: String = "DELETE FROM VideoCache WHERE chat_id = ? AND message_id = ? AND channel_name = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, messageId)
        _argIndex = 3
        _stmt.bindText(_argIndex, channelName)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
