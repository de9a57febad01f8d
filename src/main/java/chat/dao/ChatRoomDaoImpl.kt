/*
 * Persists per-room chat state in the ChatRoom table: the last log id, a saved draft of the last
 * input message, and whether input is enabled. Every query is keyed by channel name plus chat id.
 * Whole rows go in through an INSERT OR REPLACE adapter and come back through getChatRoomInfo,
 * while single columns are changed by separate UPDATE statements that touch only rows matching
 * both keys. All methods but getLastInputMessage suspend through performSuspending; that one uses
 * performBlocking on the calling thread. Writes run in a transaction, reads do not, and each
 * prepared statement is closed in finally.
 */
package chat.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import co.kr.prinovo.chat.data.model.table.ChatRoom
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
public class ChatRoomDaoImpl(
  __db: RoomDatabase,
) : ChatRoomDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChatRoom: EntityInsertAdapter<ChatRoom>

  init {
    this.__db = __db
    // Binding positions follow the column list: channel_name 1, chat_id 2, last_log_id 3,
    // last_input_message 4, input_enable 5. The two nullable strings become SQL NULL when absent,
    // and inputEnable is stored as the integer 1 or 0 because SQLite has no boolean type.
    this.__insertAdapterOfChatRoom = object : EntityInsertAdapter<ChatRoom>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ChatRoom` (`channel_name`,`chat_id`,`last_log_id`,`last_input_message`,`input_enable`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatRoom) {
        statement.bindText(1, entity.channelName)
        statement.bindLong(2, entity.chatId.toLong())
        val _tmpLastLogId: String? = entity.lastLogId
        if (_tmpLastLogId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLastLogId)
        }
        val _tmpLastInputMessage: String? = entity.lastInputMessage
        if (_tmpLastInputMessage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLastInputMessage)
        }
        val _tmp: Int = if (entity.inputEnable) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
  }

  /**
   * A row that conflicts with an existing one on a constraint replaces it entirely, so a field
   * left null in chatRoom overwrites whatever value was stored there before.
   */
  public override suspend fun insertChatRoom(chatRoom: ChatRoom): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatRoom.insert(_connection, chatRoom)
  }

  /**
   * Column indexes are looked up by name before stepping, so the column order of SELECT * does not
   * matter, and a missing column throws. Returns the first matching row, or null when none
   * matches.
   */
  public override suspend fun getChatRoomInfo(channelName: String, chatId: Int): ChatRoom? {
    val _sql: String = "SELECT * FROM ChatRoom WHERE channel_name = ? AND chat_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, chatId.toLong())
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfLastLogId: Int = getColumnIndexOrThrow(_stmt, "last_log_id")
        val _columnIndexOfLastInputMessage: Int = getColumnIndexOrThrow(_stmt, "last_input_message")
        val _columnIndexOfInputEnable: Int = getColumnIndexOrThrow(_stmt, "input_enable")
        val _result: ChatRoom?
        if (_stmt.step()) {
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChatId: Int
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          val _tmpLastLogId: String?
          if (_stmt.isNull(_columnIndexOfLastLogId)) {
            _tmpLastLogId = null
          } else {
            _tmpLastLogId = _stmt.getText(_columnIndexOfLastLogId)
          }
          val _tmpLastInputMessage: String?
          if (_stmt.isNull(_columnIndexOfLastInputMessage)) {
            _tmpLastInputMessage = null
          } else {
            _tmpLastInputMessage = _stmt.getText(_columnIndexOfLastInputMessage)
          }
          val _tmpInputEnable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInputEnable).toInt()
          // Any nonzero stored value reads as true, so the 1 written for true decodes back to true
          // and 0 to false.
          _tmpInputEnable = _tmp != 0
          _result = ChatRoom(_tmpChannelName,_tmpChatId,_tmpLastLogId,_tmpLastInputMessage,_tmpInputEnable)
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
   * Passing null clears the saved draft by writing SQL NULL. If no row matches both keys, the
   * UPDATE changes nothing and raises no error.
   */
  public override suspend fun updateLastInputMessage(
    channelName: String,
    chatId: Int,
    lastInputMessage: String?,
  ): Unit {
    val _sql: String = "UPDATE ChatRoom SET last_input_message = ? WHERE channel_name = ? AND chat_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (lastInputMessage == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lastInputMessage)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, channelName)
        _argIndex = 3
        _stmt.bindLong(_argIndex, chatId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes 1 for true and 0 for false, the same encoding the insert adapter uses and
   * getChatRoomInfo decodes.
   */
  public override suspend fun updateInputEnable(
    channelName: String,
    chatId: Int,
    inputEnable: Boolean,
  ): Unit {
    val _sql: String = "UPDATE ChatRoom SET input_enable = ? WHERE channel_name = ? AND chat_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (inputEnable) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, channelName)
        _argIndex = 3
        _stmt.bindLong(_argIndex, chatId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Not a suspend function: performBlocking runs the read synchronously on the caller's thread.
   * The query selects a single column, so index 0 is read directly. A missing row and a NULL
   * column both give null, and the caller cannot tell them apart.
   */
  public override fun getLastInputMessage(channelName: String, chatId: Int): String? {
    val _sql: String = "SELECT last_input_message FROM ChatRoom WHERE channel_name = ? AND chat_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, chatId.toLong())
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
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
   * lastLogId is non-null here, so this method cannot clear the column; of the methods shown, only
   * insertChatRoom can store a null last_log_id.
   */
  public override suspend fun updateLastLogId(
    channelName: String,
    chatId: Int,
    lastLogId: String,
  ): Unit {
    val _sql: String = "UPDATE ChatRoom SET last_log_Id = ? WHERE channel_name = ? AND chat_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, lastLogId)
        _argIndex = 2
        _stmt.bindText(_argIndex, channelName)
        _argIndex = 3
        _stmt.bindLong(_argIndex, chatId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every room's state in one statement, with no key filter.
   */
  public override suspend fun deleteAllChatRooms(): Unit {
    val _sql: String = "DELETE FROM ChatRoom"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
