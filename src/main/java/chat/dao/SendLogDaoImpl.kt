/*
 * Stores SendLog objects in the SendLogs table and reads them back through Room's connection-based
 * API. Every write goes through performSuspending as a read-write transaction. Every one-shot read
 * goes through it as read-only, with no transaction. The two list queries go through createFlow,
 * so they run again whenever the SendLogs table changes. One Converters instance turns dates,
 * statuses, sender types, log and error types and reply content into column values on insert and
 * update, and back into objects when rows are read; the SQL status filters compare chat_status to
 * fixed text, so they rely on the exact text that converter writes.
 */
package chat.dao

import app.chat.model.ErrorType
import app.chat.model.LogType
import app.chatbot.MessageType
import app.chatbot.ReplyMessageInfo
import app.chatbot.SendStatus
import co.kr.prinovo.chat.data.model.table.Converters
import co.kr.prinovo.chat.data.model.table.SendLog
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement
import java.util.Date
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import androidx.room.coroutines.createFlow

/**
 * Implements SendLogDao over a single RoomDatabase, which each method hands to performSuspending
 * or createFlow. The class keeps no row data of its own, only the insert adapter and the converter
 * instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "UNUSED_PARAMETER")
class SendLogDaoImpl(
  private val __db: RoomDatabase,
) : SendLogDao {
  /**
   * One converter instance serves the insert adapter, every update that binds a status, sender
   * type or error type, and every row read. A value survives a write and a read only if paired
   * methods, such as chatTypeToString and fromChatType, agree with each other.
   */
  private val __converters: Converters = Converters()

  /**
   * Builds the INSERT statement for one SendLog and binds its fields; insertSendLog is the only
   * caller of this adapter in the class.
   */
  private val __insertionAdapterOfSendLog: EntityInsertAdapter<SendLog> = object : EntityInsertAdapter<SendLog>() {
    // The fifteen placeholders follow the column list in order, so any column added or moved here
    // must be matched in bind. nullif(?, 0) stores NULL when the bound id is 0, and SQLite
    // replaces that NULL with a fresh rowid for an INTEGER PRIMARY KEY column; id 0 becomes the
    // next free key while id 42 stays 42. INSERT OR ABORT makes a constraint clash, such as an id
    // already present, fail the statement and throw.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `SendLogs` (`id`,`temp_log_id`,`channel_name`,`chat_id`,`date`,`chat_status`,`sender_type`,`message`,`image_url`,`image_width`,`image_height`,`video_uri`,`logType`,`errorType`,`reply_content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds by one-based position, from id at 1 to reply_content at 15. Nullable fields, and
    // converter results that come back null, bind SQL NULL. Channel name, chat status and sender
    // type are always bound as text.
    public override fun bind(statement: SQLiteStatement, entity: SendLog) {
      // The id is bound even when it is 0; the nullif in the SQL is what turns that 0 into NULL.
      statement.bindLong(1, entity.id)
      val _tmpTempLogId: String? = entity.tempLogId
      if (_tmpTempLogId == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpTempLogId)
      }
      statement.bindText(3, entity.channelName)
      val _tmpChatId: Int? = entity.chatId
      if (_tmpChatId == null) {
        statement.bindNull(4)
      } else {
        // The Int widens to Long with no loss, so every chatId is stored exactly.
        statement.bindLong(4, _tmpChatId.toLong())
      }
      // The converter's output, not the Date itself, decides between NULL and a number. If
      // dateToTimestamp returns null, NULL is stored, and the readers later pass null to
      // fromTimestamp and throw if that gives no Date.
      val _tmp: Long? = __converters.dateToTimestamp(entity.date)
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp)
      }
      // Status and sender type get no null check and their converter text is bound as is; the SQL
      // filters on 'SUCCESS' and 'FAILED' match only if that text is exactly those words.
      statement.bindText(6, __converters.chatTypeToString(entity.chatStatus))
      statement.bindText(7, __converters.senderTypeToString(entity.senderType))
      val _tmpMessage: String? = entity.message
      if (_tmpMessage == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpMessage)
      }
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpImageUrl)
      }
      val _tmpImageWidth: Int? = entity.imageWidth
      if (_tmpImageWidth == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpImageWidth.toLong())
      }
      val _tmpImageHeight: Int? = entity.imageHeight
      if (_tmpImageHeight == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpImageHeight.toLong())
      }
      val _tmpVideoUri: String? = entity.videoUri
      if (_tmpVideoUri == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpVideoUri)
      }
      val _tmpLogType: LogType? = entity.logType
      // A null logType skips the converter entirely and binds NULL; a present one binds whatever
      // text logTypeToString returns.
      val _tmp_1: String? = if (_tmpLogType == null) {
        null
      } else {
        __converters.logTypeToString(_tmpLogType)
      }
      if (_tmp_1 == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmp_1)
      }
      val _tmpErrorType: ErrorType? = entity.errorType
      val _tmp_2: String? = if (_tmpErrorType == null) {
        null
      } else {
        __converters.errorTypeToString(_tmpErrorType)
      }
      if (_tmp_2 == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmp_2)
      }
      val _tmpReplyContent: ReplyMessageInfo? = entity.replyContent
      // Unlike logType and errorType, reply content is passed to the converter even when null, and
      // NULL is bound only when the converter itself returns null.
      val _tmp_3: String? = __converters.replyContentToString(_tmpReplyContent)
      if (_tmp_3 == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmp_3)
      }
    }
  }

  /**
   * Empties the whole table in a write transaction. Any collected Flow from getSendLogs or
   * getLastFailedMessage then runs its query again and finds no rows.
   */
  public override suspend fun deleteAllSendLogs() {
    // The flags mean not read-only and inside a transaction, the pattern every write method in
    // this class follows.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM SendLogs"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Removes the rows whose id equals the argument. An id with no row deletes nothing and raises no
   * error.
   */
  public override suspend fun deleteSendLogWithId(id: Int) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM SendLogs WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * Matches on temp_log_id, so every row sharing that temporary id is deleted. Rows whose
   * temp_log_id is NULL never match, because a comparison with NULL is not true in SQL.
   */
  public override suspend fun deleteSendLogWithTempChatId(tempLogId: String) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM SendLogs WHERE temp_log_id  = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tempLogId)
        _stmt.step()
      }
    }
  }

  /**
   * Deletes only rows whose chat_status text is exactly SUCCESS and keeps rows with every other
   * status.
   */
  public override suspend fun deleteSuccessSendLogs() {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM SendLogs WHERE chat_status = 'SUCCESS'"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * The inner query finds the largest id for each chat_id and channel_name pair, and the join
   * keeps only that row; the WHERE then drops it unless its status is FAILED. Example: for channel
   * a and chat 7 with rows 3 FAILED and 5 SUCCESS, max_id is 5 and nothing is emitted; with rows 3
   * SUCCESS and 8 FAILED, row 8 is emitted. Rows with a NULL chat_id never join, since NULL = NULL
   * is not true. Treating the largest id as the newest holds only while ids grow with each insert.
   */
  public override fun getLastFailedMessage(): Flow<List<SendLog>> {
    // Newest log of each chat and channel, kept only when it failed
    val _sql: String = """
        SELECT sl1.*
        FROM SendLogs sl1
        JOIN (
            SELECT chat_id, channel_name, MAX(id) AS max_id
            FROM SendLogs
            GROUP BY chat_id, channel_name
        ) sl2 ON sl1.chat_id = sl2.chat_id AND sl1.channel_name = sl2.channel_name AND sl1.id = sl2.max_id
        WHERE sl1.chat_status = 'FAILED';
    """
    // createFlow runs the block when collected and again each time a write invalidates SendLogs,
    // which includes every write method here. The false flag means the read opens no transaction.
    return createFlow(__db, false, arrayOf("SendLogs")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTempLogId: Int = getColumnIndexOrThrow(_stmt, "temp_log_id")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfChatStatus: Int = getColumnIndexOrThrow(_stmt, "chat_status")
        val _columnIndexOfSenderType: Int = getColumnIndexOrThrow(_stmt, "sender_type")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "image_width")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "image_height")
        val _columnIndexOfVideoUri: Int = getColumnIndexOrThrow(_stmt, "video_uri")
        val _columnIndexOfLogType: Int = getColumnIndexOrThrow(_stmt, "logType")
        val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
        val _columnIndexOfReplyContent: Int = getColumnIndexOrThrow(_stmt, "reply_content")
        // A new list is built on each run. When there are no failures, or the table is empty, the
        // result is an empty list, not null.
        val _result: MutableList<SendLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: SendLog
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTempLogId: String?
          if (_stmt.isNull(_columnIndexOfTempLogId)) {
            _tmpTempLogId = null
          } else {
            _tmpTempLogId = _stmt.getText(_columnIndexOfTempLogId)
          }
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChatId: Int?
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null
          } else {
            // The value is read as a Long and narrowed with toInt, which keeps only the low 32
            // bits, so a stored 4294967297 would come back as 1. Values written by insertSendLog
            // start as Int and so come back unchanged.
            _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          }
          val _tmpDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmp_1: Date? = __converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpChatStatus: SendStatus
          val _tmp_2: String
          // chat_status and sender_type are read without a null check; insertSendLog and the
          // update methods always bind text for these columns.
          _tmp_2 = _stmt.getText(_columnIndexOfChatStatus)
          _tmpChatStatus = __converters.fromChatType(_tmp_2)
          val _tmpSenderType: MessageType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSenderType)
          _tmpSenderType = __converters.fromSenderType(_tmp_3)
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpImageWidth: Int?
          if (_stmt.isNull(_columnIndexOfImageWidth)) {
            _tmpImageWidth = null
          } else {
            _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          }
          val _tmpImageHeight: Int?
          if (_stmt.isNull(_columnIndexOfImageHeight)) {
            _tmpImageHeight = null
          } else {
            _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          }
          val _tmpVideoUri: String?
          if (_stmt.isNull(_columnIndexOfVideoUri)) {
            _tmpVideoUri = null
          } else {
            _tmpVideoUri = _stmt.getText(_columnIndexOfVideoUri)
          }
          val _tmpLogType: LogType?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLogType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLogType)
          }
          // Unlike the date, a null log type, error type or reply content is handed to the
          // converter, and whatever it returns, null included, goes into the SendLog.
          _tmpLogType = __converters.fromLogType(_tmp_4)
          val _tmpErrorType: ErrorType?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfErrorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfErrorType)
          }
          _tmpErrorType = __converters.fromErrorType(_tmp_5)
          val _tmpReplyContent: ReplyMessageInfo?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReplyContent)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReplyContent)
          }
          _tmpReplyContent = __converters.fromReplyMessageInfo(_tmp_6)
          // The arguments are positional and must stay in step with SendLog's parameter order.
          // Several neighbouring parameters share a type such as String?, so a swapped pair would
          // still compile but put values in the wrong fields.
          _item = SendLog(_tmpId,_tmpTempLogId,_tmpChannelName,_tmpChatId,_tmpDate,_tmpChatStatus,_tmpSenderType,_tmpMessage,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpVideoUri,_tmpLogType,_tmpErrorType,_tmpReplyContent)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Looks up one log by id and returns null when no row matches.
   */
  public override suspend fun getSendLogWithMessageId(id: Int): SendLog? {
    // The flags true and false mean read-only with no transaction, the reverse of the write
    // methods.
    val _status: SendLog? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM SendLogs where id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Column indexes are looked up after binding but before step; they come from the result
        // columns, which are fixed once the statement is prepared.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTempLogId: Int = getColumnIndexOrThrow(_stmt, "temp_log_id")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfChatStatus: Int = getColumnIndexOrThrow(_stmt, "chat_status")
        val _columnIndexOfSenderType: Int = getColumnIndexOrThrow(_stmt, "sender_type")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "image_width")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "image_height")
        val _columnIndexOfVideoUri: Int = getColumnIndexOrThrow(_stmt, "video_uri")
        val _columnIndexOfLogType: Int = getColumnIndexOrThrow(_stmt, "logType")
        val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
        val _columnIndexOfReplyContent: Int = getColumnIndexOrThrow(_stmt, "reply_content")
        val _result: SendLog?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTempLogId: String?
          if (_stmt.isNull(_columnIndexOfTempLogId)) {
            _tmpTempLogId = null
          } else {
            _tmpTempLogId = _stmt.getText(_columnIndexOfTempLogId)
          }
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChatId: Int?
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null
          } else {
            _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          }
          val _tmpDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmp_1: Date? = __converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            // A row whose date converts to null throws IllegalStateException here rather than
            // returning null, so a null result from this method always means no row matched.
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpChatStatus: SendStatus
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfChatStatus)
          _tmpChatStatus = __converters.fromChatType(_tmp_2)
          val _tmpSenderType: MessageType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSenderType)
          _tmpSenderType = __converters.fromSenderType(_tmp_3)
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpImageWidth: Int?
          if (_stmt.isNull(_columnIndexOfImageWidth)) {
            _tmpImageWidth = null
          } else {
            _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          }
          val _tmpImageHeight: Int?
          if (_stmt.isNull(_columnIndexOfImageHeight)) {
            _tmpImageHeight = null
          } else {
            _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          }
          val _tmpVideoUri: String?
          if (_stmt.isNull(_columnIndexOfVideoUri)) {
            _tmpVideoUri = null
          } else {
            _tmpVideoUri = _stmt.getText(_columnIndexOfVideoUri)
          }
          val _tmpLogType: LogType?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLogType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLogType)
          }
          _tmpLogType = __converters.fromLogType(_tmp_4)
          val _tmpErrorType: ErrorType?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfErrorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfErrorType)
          }
          _tmpErrorType = __converters.fromErrorType(_tmp_5)
          val _tmpReplyContent: ReplyMessageInfo?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReplyContent)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReplyContent)
          }
          _tmpReplyContent = __converters.fromReplyMessageInfo(_tmp_6)
          _result = SendLog(_tmpId,_tmpTempLogId,_tmpChannelName,_tmpChatId,_tmpDate,_tmpChatStatus,_tmpSenderType,_tmpMessage,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpVideoUri,_tmpLogType,_tmpErrorType,_tmpReplyContent)
        } else {
          _result = null
        }
        _result
      }
    }
    return _status
  }

  /**
   * Uses the same row mapping as getSendLogWithMessageId, but looks rows up by temp_log_id.
   */
  public override suspend fun getSendLogWithTempChatId(tempLogId: String): SendLog? {
    val _status: SendLog? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM SendLogs where temp_log_id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tempLogId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTempLogId: Int = getColumnIndexOrThrow(_stmt, "temp_log_id")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfChatStatus: Int = getColumnIndexOrThrow(_stmt, "chat_status")
        val _columnIndexOfSenderType: Int = getColumnIndexOrThrow(_stmt, "sender_type")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "image_width")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "image_height")
        val _columnIndexOfVideoUri: Int = getColumnIndexOrThrow(_stmt, "video_uri")
        val _columnIndexOfLogType: Int = getColumnIndexOrThrow(_stmt, "logType")
        val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
        val _columnIndexOfReplyContent: Int = getColumnIndexOrThrow(_stmt, "reply_content")
        val _result: SendLog?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTempLogId: String?
          if (_stmt.isNull(_columnIndexOfTempLogId)) {
            _tmpTempLogId = null
          } else {
            _tmpTempLogId = _stmt.getText(_columnIndexOfTempLogId)
          }
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChatId: Int?
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null
          } else {
            _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          }
          val _tmpDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmp_1: Date? = __converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpChatStatus: SendStatus
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfChatStatus)
          _tmpChatStatus = __converters.fromChatType(_tmp_2)
          val _tmpSenderType: MessageType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSenderType)
          _tmpSenderType = __converters.fromSenderType(_tmp_3)
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpImageWidth: Int?
          if (_stmt.isNull(_columnIndexOfImageWidth)) {
            _tmpImageWidth = null
          } else {
            _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          }
          val _tmpImageHeight: Int?
          if (_stmt.isNull(_columnIndexOfImageHeight)) {
            _tmpImageHeight = null
          } else {
            _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          }
          val _tmpVideoUri: String?
          if (_stmt.isNull(_columnIndexOfVideoUri)) {
            _tmpVideoUri = null
          } else {
            _tmpVideoUri = _stmt.getText(_columnIndexOfVideoUri)
          }
          val _tmpLogType: LogType?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLogType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLogType)
          }
          _tmpLogType = __converters.fromLogType(_tmp_4)
          val _tmpErrorType: ErrorType?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfErrorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfErrorType)
          }
          _tmpErrorType = __converters.fromErrorType(_tmp_5)
          val _tmpReplyContent: ReplyMessageInfo?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReplyContent)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReplyContent)
          }
          _tmpReplyContent = __converters.fromReplyMessageInfo(_tmp_6)
          _result = SendLog(_tmpId,_tmpTempLogId,_tmpChannelName,_tmpChatId,_tmpDate,_tmpChatStatus,_tmpSenderType,_tmpMessage,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpVideoUri,_tmpLogType,_tmpErrorType,_tmpReplyContent)
        } else {
          _result = null
        }
        _result
      }
    }
    return _status
  }

  /**
   * Emits every log for one channel and chat pair. It emits again after any change to SendLogs,
   * even one to another chat, because invalidation works on the whole table.
   */
  public override fun getSendLogs(channelName: String, chatId: Int): Flow<List<SendLog>> {
    // There is no ORDER BY, so the list has no guaranteed order.
    val _sql: String = "SELECT * FROM SendLogs where channel_name = ? AND chat_id = ?"
    // Binding happens inside the block, so each new run binds the channelName and chatId captured
    // when getSendLogs was called.
    return createFlow(__db, false, arrayOf("SendLogs")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelName)
        _argIndex = 2
        // chat_id = ? never matches a NULL chat_id, so logs stored without a chat id never appear
        // here, whatever the arguments.
        _stmt.bindLong(_argIndex, chatId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTempLogId: Int = getColumnIndexOrThrow(_stmt, "temp_log_id")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfChatStatus: Int = getColumnIndexOrThrow(_stmt, "chat_status")
        val _columnIndexOfSenderType: Int = getColumnIndexOrThrow(_stmt, "sender_type")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "image_width")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "image_height")
        val _columnIndexOfVideoUri: Int = getColumnIndexOrThrow(_stmt, "video_uri")
        val _columnIndexOfLogType: Int = getColumnIndexOrThrow(_stmt, "logType")
        val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
        val _columnIndexOfReplyContent: Int = getColumnIndexOrThrow(_stmt, "reply_content")
        // Each row is mapped exactly as in getLastFailedMessage and the two single-row reads, so a
        // change to column handling must be made in all four readers.
        val _result: MutableList<SendLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: SendLog
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTempLogId: String?
          if (_stmt.isNull(_columnIndexOfTempLogId)) {
            _tmpTempLogId = null
          } else {
            _tmpTempLogId = _stmt.getText(_columnIndexOfTempLogId)
          }
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpChatId: Int?
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null
          } else {
            _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          }
          val _tmpDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmp_1: Date? = __converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpChatStatus: SendStatus
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfChatStatus)
          _tmpChatStatus = __converters.fromChatType(_tmp_2)
          val _tmpSenderType: MessageType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSenderType)
          _tmpSenderType = __converters.fromSenderType(_tmp_3)
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpImageWidth: Int?
          if (_stmt.isNull(_columnIndexOfImageWidth)) {
            _tmpImageWidth = null
          } else {
            _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          }
          val _tmpImageHeight: Int?
          if (_stmt.isNull(_columnIndexOfImageHeight)) {
            _tmpImageHeight = null
          } else {
            _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          }
          val _tmpVideoUri: String?
          if (_stmt.isNull(_columnIndexOfVideoUri)) {
            _tmpVideoUri = null
          } else {
            _tmpVideoUri = _stmt.getText(_columnIndexOfVideoUri)
          }
          val _tmpLogType: LogType?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLogType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLogType)
          }
          _tmpLogType = __converters.fromLogType(_tmp_4)
          val _tmpErrorType: ErrorType?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfErrorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfErrorType)
          }
          _tmpErrorType = __converters.fromErrorType(_tmp_5)
          val _tmpReplyContent: ReplyMessageInfo?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReplyContent)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReplyContent)
          }
          _tmpReplyContent = __converters.fromReplyMessageInfo(_tmp_6)
          _item = SendLog(_tmpId,_tmpTempLogId,_tmpChannelName,_tmpChatId,_tmpDate,_tmpChatStatus,_tmpSenderType,_tmpMessage,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpVideoUri,_tmpLogType,_tmpErrorType,_tmpReplyContent)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Reads only the video_uri column of the first row that matches the temporary id.
   */
  public override suspend fun getVideoUriFromSendLogs(tempLogId: String): String? {
    val _status: String? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT video_uri FROM SendLogs where temp_log_id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tempLogId)
        // Null is returned both when no row matches and when the matching row's video_uri is NULL;
        // the result alone does not tell the two cases apart.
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
      }
    }
    return _status
  }

  /**
   * Inserts one log through the insert adapter in a write transaction. A clash under INSERT OR
   * ABORT throws out of this call, and nothing is written.
   */
  public override suspend fun insertSendLog(sendLog: SendLog) {
    performSuspending(__db, false, true) { _connection ->
      __insertionAdapterOfSendLog.insert(_connection, sendLog)
    }
  }

  /**
   * Sets every row's chat_status to the given value, because the UPDATE has no WHERE. Collected
   * flows run again afterwards; for example, if the converter writes FAILED, getLastFailedMessage
   * then emits the newest log of every pair with a non-null chat id.
   */
  public override suspend fun updateAllSendLogStatus(chatStatus: SendStatus) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE SendLogs SET chat_status = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __converters.chatTypeToString(chatStatus))
        _stmt.step()
      }
    }
  }

  /**
   * Writes the converter's text for errorType into every row with this temporary id. The status is
   * left untouched; changing it takes a separate updateSendLogStatusWithTempId call.
   */
  public override suspend fun updateSendLogErrorTypeWithTempId(tempLogId: String, errorType: ErrorType) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE SendLogs SET errorType = ? WHERE temp_log_id  = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // errorType is non-null here, so this path always stores text and never sets the column
        // back to NULL.
        _stmt.bindText(_argIndex, __converters.errorTypeToString(errorType))
        _argIndex = 2
        _stmt.bindText(_argIndex, tempLogId)
        _stmt.step()
      }
    }
  }

  /**
   * Changes the status of every row whose sender_type text differs from the converter's text for
   * senderType; rows of that sender type keep their status. Example: with rows of sender types X,
   * Y and X and senderType X, only the Y row changes.
   */
  public override suspend fun updateSendLogStatusExceptMyVideo(chatStatus: SendStatus, senderType: MessageType) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE SendLogs SET chat_status = ? WHERE sender_type != ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __converters.chatTypeToString(chatStatus))
        _argIndex = 2
        // The comparison is on stored text, so it relies on senderTypeToString giving a value the
        // same text now as when the row was inserted.
        _stmt.bindText(_argIndex, __converters.senderTypeToString(senderType))
        _stmt.step()
      }
    }
  }

  /**
   * Sets the status of every row with this temporary id. If no row has it, nothing changes and no
   * error is raised.
   */
  public override suspend fun updateSendLogStatusWithTempId(tempLogId: String, chatStatus: SendStatus) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE SendLogs SET chat_status = ? WHERE temp_log_id  = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __converters.chatTypeToString(chatStatus))
        _argIndex = 2
        _stmt.bindText(_argIndex, tempLogId)
        _stmt.step()
      }
    }
  }

  /**
   * This class builds its own Converters instance, so the list of converters the database must
   * supply is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
