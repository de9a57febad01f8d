/*
 * Implements AppDatabase for Room: it creates, checks and tracks the SendLogs, chatIds, VideoCache
 * and ChatRoom tables, and lazily builds one DAO per accessor. Room uses the open delegate when
 * opening the file: createAllTables on first creation, onPreMigrate before migrations run,
 * onValidateSchema afterward to compare the live schema with the expected one, and onOpen to start
 * change tracking. The four table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a table change has to be
 * mirrored in every one of them. Each DAO gets a reference to this database.
 */
package co.kr.prinovo.chat.data.local

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.InvalidationTracker
import chat.dao.ChatIdDao
import chat.dao.ChatIdDaoImpl
import chat.dao.ChatRoomDao
import chat.dao.ChatRoomDaoImpl
import chat.dao.SendLogDao
import chat.dao.SendLogDaoImpl
import chat.dao.VideoCacheDaoImpl
import chat.dao.VideoDao
import kotlin.reflect.KClass

internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so even under concurrent first calls each DAO is built
   * once per database instance and reused afterward.
   */
  private val _sendLogDao: Lazy<SendLogDao> = lazy {
    SendLogDaoImpl(this)
  }

  private val _chatIdDao: Lazy<ChatIdDao> = lazy {
    ChatIdDaoImpl(this)
  }

  /**
   * The VideoDao accessor is backed by VideoCacheDaoImpl, the DAO for the VideoCache table.
   */
  private val _videoDao: Lazy<VideoDao> = lazy {
    VideoCacheDaoImpl(this)
  }

  private val _chatRoomDao: Lazy<ChatRoomDao> = lazy {
    ChatRoomDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 6; the first hash is the same one createAllTables writes into
    // room_master_table, which Room compares on later opens to detect a schema that differs from
    // this code.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6,
        "63e53d31dd560fb625c5029e236a3a80", "14e3b6e34454a7612e97eaff3d37e313") {
      // Every statement uses IF NOT EXISTS, so running this against a file that already has some
      // tables leaves those tables untouched.
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT makes SQLite hand out ids that are never reused after deletes; chat_id and
        // every message field are nullable, while channel_name, date, chat_status and sender_type
        // are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SendLogs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_log_id` TEXT, `channel_name` TEXT NOT NULL, `chat_id` INTEGER, `date` INTEGER NOT NULL, `chat_status` TEXT NOT NULL, `sender_type` TEXT NOT NULL, `message` TEXT, `image_url` TEXT, `image_width` INTEGER, `image_height` INTEGER, `video_uri` TEXT, `logType` TEXT, `errorType` TEXT, `reply_content` TEXT)")
        // One row per auth_token, which is the whole primary key; the chat_id stored for it may be
        // null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chatIds` (`auth_token` TEXT NOT NULL, `chat_id` INTEGER, PRIMARY KEY(`auth_token`))")
        // The composite key allows at most one cached video_uri per channel_name, chat_id and
        // message_id combination; inserting the same triple again conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VideoCache` (`channel_name` TEXT NOT NULL, `chat_id` INTEGER NOT NULL, `message_id` TEXT NOT NULL, `video_uri` TEXT, PRIMARY KEY(`channel_name`, `chat_id`, `message_id`))")
        // One row per channel_name and chat_id pair; input_enable is stored as a non-null integer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChatRoom` (`channel_name` TEXT NOT NULL, `chat_id` INTEGER NOT NULL, `last_log_id` TEXT, `last_input_message` TEXT, `input_enable` INTEGER NOT NULL, PRIMARY KEY(`channel_name`, `chat_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the single identity row, so rerunning creation never leaves
        // two hashes behind.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63e53d31dd560fb625c5029e236a3a80')")
      }

      // Only the four data tables are dropped; room_master_table stays and is rewritten by the
      // next createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `SendLogs`")
        connection.execSQL("DROP TABLE IF EXISTS `chatIds`")
        connection.execSQL("DROP TABLE IF EXISTS `VideoCache`")
        connection.execSQL("DROP TABLE IF EXISTS `ChatRoom`")
      }

      // No seed rows are inserted after the tables are created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts the invalidation tracker on this connection so observers of the four tables are
      // notified after writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Clears FTS sync triggers before migrations run; none of the tables created here are FTS
      // tables.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in a fixed order and returns at the first mismatch. For example, if an
      // old SendLogs table lacked reply_content, the result fails at SendLogs with both layouts in
      // the message, and the other three tables are not checked.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsSendLogs: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Column arguments are name, SQL type, not-null flag, primary key position (0 means not in
        // the key), default value and origin; id is the sole key column at position 1.
        _columnsSendLogs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("temp_log_id", TableInfo.Column("temp_log_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("channel_name", TableInfo.Column("channel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("chat_id", TableInfo.Column("chat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("chat_status", TableInfo.Column("chat_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("sender_type", TableInfo.Column("sender_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("image_width", TableInfo.Column("image_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("image_height", TableInfo.Column("image_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("video_uri", TableInfo.Column("video_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("logType", TableInfo.Column("logType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("errorType", TableInfo.Column("errorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendLogs.put("reply_content", TableInfo.Column("reply_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Neither foreign keys nor indices are expected on SendLogs.
        val _foreignKeysSendLogs: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesSendLogs: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoSendLogs: TableInfo = TableInfo("SendLogs", _columnsSendLogs, _foreignKeysSendLogs, _indicesSendLogs)
        // Reads the table's actual columns, keys and indices from the open connection for
        // comparison.
        val _existingSendLogs: TableInfo = read(connection, "SendLogs")
        if (!_infoSendLogs.equals(_existingSendLogs)) {
          // The failure message names the table and its entity class, then lists the expected
          // layout followed by the one found.
          return RoomOpenDelegate.ValidationResult(false, """
              |SendLogs(co.kr.prinovo.chat.data.model.table.SendLog).
              | Expected:
              |""".trimMargin() + _infoSendLogs + """
              |
              | Found:
              |""".trimMargin() + _existingSendLogs)
        }
        val _columnsChatIds: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // auth_token is marked not-null and key position 1, matching PRIMARY KEY(`auth_token`) in
        // the CREATE statement.
        _columnsChatIds.put("auth_token", TableInfo.Column("auth_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatIds.put("chat_id", TableInfo.Column("chat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatIds: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesChatIds: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoChatIds: TableInfo = TableInfo("chatIds", _columnsChatIds, _foreignKeysChatIds, _indicesChatIds)
        val _existingChatIds: TableInfo = read(connection, "chatIds")
        if (!_infoChatIds.equals(_existingChatIds)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |chatIds(co.kr.prinovo.chat.data.model.table.ChatId).
              | Expected:
              |""".trimMargin() + _infoChatIds + """
              |
              | Found:
              |""".trimMargin() + _existingChatIds)
        }
        val _columnsVideoCache: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Key positions 1, 2 and 3 must follow the column order in PRIMARY KEY(`channel_name`,
        // `chat_id`, `message_id`); a different order counts as a mismatch.
        _columnsVideoCache.put("channel_name", TableInfo.Column("channel_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoCache.put("chat_id", TableInfo.Column("chat_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoCache.put("message_id", TableInfo.Column("message_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoCache.put("video_uri", TableInfo.Column("video_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoCache: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesVideoCache: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoVideoCache: TableInfo = TableInfo("VideoCache", _columnsVideoCache, _foreignKeysVideoCache, _indicesVideoCache)
        val _existingVideoCache: TableInfo = read(connection, "VideoCache")
        if (!_infoVideoCache.equals(_existingVideoCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |VideoCache(co.kr.prinovo.chat.data.model.table.VideoCache).
              | Expected:
              |""".trimMargin() + _infoVideoCache + """
              |
              | Found:
              |""".trimMargin() + _existingVideoCache)
        }
        val _columnsChatRoom: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Positions 1 and 2 mirror PRIMARY KEY(`channel_name`, `chat_id`) in the ChatRoom CREATE
        // statement.
        _columnsChatRoom.put("channel_name", TableInfo.Column("channel_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRoom.put("chat_id", TableInfo.Column("chat_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRoom.put("last_log_id", TableInfo.Column("last_log_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRoom.put("last_input_message", TableInfo.Column("last_input_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The not-null flag must agree with NOT NULL on input_enable in the CREATE statement.
        _columnsChatRoom.put("input_enable", TableInfo.Column("input_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatRoom: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesChatRoom: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoChatRoom: TableInfo = TableInfo("ChatRoom", _columnsChatRoom, _foreignKeysChatRoom, _indicesChatRoom)
        val _existingChatRoom: TableInfo = read(connection, "ChatRoom")
        if (!_infoChatRoom.equals(_existingChatRoom)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ChatRoom(co.kr.prinovo.chat.data.model.table.ChatRoom).
              | Expected:
              |""".trimMargin() + _infoChatRoom + """
              |
              | Found:
              |""".trimMargin() + _existingChatRoom)
        }
        // Reached only when all four tables match their expected layouts.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because no FTS shadow tables or views exist here; the tracked names
    // must match the exact table names, including the lower-case chatIds.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SendLogs", "chatIds",
        "VideoCache", "ChatRoom")
  }

  public override fun clearAllTables() {
    // Deletes rows from all four tables; the false flag tells Room that no table has foreign keys,
    // matching the empty foreign key sets expected above.
    super.performClear(false, "SendLogs", "chatIds", "VideoCache", "ChatRoom")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires, so Room can
   * check that those converter instances were supplied when the database was built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(SendLogDao::class, SendLogDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(ChatIdDao::class, ChatIdDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(VideoDao::class, VideoCacheDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(ChatRoomDao::class, ChatRoomDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs are declared, so this set is always empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Always returns an empty list, so no automatic migrations are declared for reaching version
    // 6.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the one lazily built instance, creating it on first call.
   */
  public override fun sendLogDao(): SendLogDao = _sendLogDao.value

  public override fun chatIdDao(): ChatIdDao = _chatIdDao.value

  public override fun videoDao(): VideoDao = _videoDao.value

  public override fun chatRoomDao(): ChatRoomDao = _chatRoomDao.value
}
