/*
 * Stores and reads ChatId rows in the chatIds table through a Room database, pairing an auth token
 * with a nullable chat id. The insert adapter built in init binds both fields into an INSERT OR
 * REPLACE, so a conflicting row is overwritten rather than rejected. The lookup reads back the
 * first row matching a token, and the delete clears the whole table. Each method runs its
 * statement through Room's performSuspending and closes the statement in a finally block.
 */
package chat.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import co.kr.prinovo.chat.data.model.table.ChatId
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
public class ChatIdDaoImpl(
  __db: RoomDatabase,
) : ChatIdDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChatId: EntityInsertAdapter<ChatId>

  init {
    this.__db = __db
    // The adapter binds parameters by 1-based position in the order of its column list: auth_token
    // first, chat_id second. A null chatId is stored as SQL NULL rather than as a number.
    this.__insertAdapterOfChatId = object : EntityInsertAdapter<ChatId>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chatIds` (`auth_token`,`chat_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatId) {
        statement.bindText(1, entity.authToken)
        val _tmpChatId: Int? = entity.chatId
        if (_tmpChatId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpChatId.toLong())
        }
      }
    }
  }

  /**
   * Passes false for read-only and true for transaction, so the write runs inside a transaction;
   * because of OR REPLACE, a row that conflicts on a constraint is replaced instead of failing.
   */
  public override suspend fun insertChatId(chatId: ChatId): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatId.insert(_connection, chatId)
  }

  /**
   * Returns only the first matching row, or null when step() finds none. chat_id is read as a long
   * and narrowed with toInt, and a NULL column yields a null chatId.
   */
  public override suspend fun getChatIdWithToken(authToken: String): ChatId? {
    val _sql: String = "SELECT * FROM chatIds WHERE auth_token = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, authToken)
        val _columnIndexOfAuthToken: Int = getColumnIndexOrThrow(_stmt, "auth_token")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _result: ChatId?
        if (_stmt.step()) {
          val _tmpAuthToken: String
          _tmpAuthToken = _stmt.getText(_columnIndexOfAuthToken)
          val _tmpChatId: Int?
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null
          } else {
            _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          }
          _result = ChatId(_tmpAuthToken,_tmpChatId)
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
   * Removes every row with no filter and returns nothing, even when the table was already empty.
   */
  public override suspend fun deleteChatId(): Unit {
    val _sql: String = "DELETE FROM chatIds"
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
