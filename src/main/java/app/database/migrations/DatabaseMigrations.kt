/*
 * Room migrations that step the database schema from version 1 to 6, each running raw SQL and each
 * expecting the schema the previous step leaves. Most steps only add columns, but 2→3 rebuilds
 * three tables (ChatRoom, SendLogs, VideoCache) in separate try/catch blocks. Each block copies
 * rows from the old tables and then drops them. If any statement fails, its catch drops the
 * half-built table and creates an empty one, so the schema still matches and only that table's old
 * rows are lost. 4→5 recreates VideoCache empty, with channel_name added to its key.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The three added SendLogs columns are nullable, so existing rows get NULL in them. Video holds
 * one video_uri per text chat_id.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE SendLogs ADD COLUMN video_uri TEXT")
        database.execSQL("ALTER TABLE SendLogs ADD COLUMN logType TEXT")
        database.execSQL("ALTER TABLE SendLogs ADD COLUMN errorType TEXT")
        database.execSQL(
            "CREATE TABLE Video (" +
                    "chat_id TEXT PRIMARY KEY NOT NULL, " +
                    "video_uri TEXT" +
                    ")"
        )
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // JOIN without ON is a cross join: every channel row is paired with every chatIds row. For
        // example, 1 channel row and 2 chatIds rows give 2 ChatRoom rows. A repeated
        // (channel_name, chat_id) pair breaks the primary key, and the catch then runs.
        // last_input_message stays NULL.
        try {
            database.execSQL("CREATE TABLE " +
                    "\nChatRoom (" +
                    "\nchannel_name TEXT NOT NULL, " +
                    "\nchat_id INTEGER NOT NULL, " +
                    "\nlast_log_id TEXT, " +
                    "\nlast_input_message TEXT, " +
                    "\nPRIMARY KEY(channel_name, chat_id))")

            database.execSQL("INSERT INTO ChatRoom " +
                    "\n(channel_name, chat_id, last_log_id)" +
                    "\nSELECT channel_name, chat_id, last_log_id " +
                    "\nFROM channel" +
                    "\nJOIN chatIds")

            database.execSQL("DROP TABLE channel")
        } catch (e: Exception) {
            // Dropping first lets CREATE succeed even if the try got past its CREATE. The
            // recreated ChatRoom is empty.
            database.execSQL("DROP TABLE IF EXISTS ChatRoom")

            database.execSQL("CREATE TABLE " +
                    "\nChatRoom (" +
                    "\nchannel_name TEXT NOT NULL, " +
                    "\nchat_id INTEGER NOT NULL, " +
                    "\nlast_log_id TEXT, " +
                    "\nlast_input_message TEXT, " +
                    "\nPRIMARY KEY(channel_name, chat_id))")

            // Old channel data that can't be migrated is discarded
            database.execSQL("DROP TABLE IF EXISTS channel")
        }

        // SendLogsの移行
        try {
            // SendLogs is rebuilt by copying into TempSendLogs, dropping the old table and
            // renaming. The new schema stores temp_chat_id as temp_log_id and adds chat_id.
            database.execSQL(
                "CREATE TABLE " +
                        "\nTempSendLogs (" +
                        "\nid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\ntemp_log_id TEXT, " +
                        "\nchannel_name TEXT NOT NULL, " +
                        "\nchat_id INTEGER, " +
                        "\ndate INTEGER NOT NULL, " +
                        "\nchat_status TEXT NOT NULL, " +
                        "\nsender_type TEXT NOT NULL, " +
                        "\nmessage TEXT, " +
                        "\nimage_url TEXT, " +
                        "\nimage_width INTEGER, " +
                        "\nimage_height INTEGER, " +
                        "\nvideo_uri TEXT, " +
                        "\nlogType TEXT, " +
                        "\nerrorType TEXT)"
            )

            // Old id values are copied as they are, so AUTOINCREMENT continues after them. chat_id
            // is not in the column list, so it stays NULL until the UPDATE below.
            database.execSQL(
                "INSERT INTO " +
                        "\nTempSendLogs (" +
                        "\n    id, " +
                        "\n    temp_log_id, " +
                        "\n    channel_name, " +
                        "\n    date, " +
                        "\n    chat_status, " +
                        "\n    sender_type," +
                        "\n    message," +
                        "\n    image_url, " +
                        "\n    image_width," +
                        "\n    image_height," +
                        "\n    video_uri, " +
                        "\n    logType, " +
                        "\n    errorType)" +
                        "\nSELECT id, temp_chat_id, channel_name, date, chat_status,sender_type,message, image_url, image_width, image_height, video_uri, logType, errorType " +
                        "\nFROM SendLogs"
            )

            database.execSQL("DROP TABLE SendLogs")
            database.execSQL("ALTER TABLE TempSendLogs RENAME TO SendLogs")

            // There is no WHERE, so every row gets the same chat_id. With more than one chatIds
            // row, it comes from the rows filtered on auth_token; otherwise it comes from the only
            // row. An SQLite scalar subquery yields its first row, or NULL when there are none.
            database.execSQL(
                "UPDATE SendLogs " +
                        "\nSET chat_id = (" +
                        "\n    SELECT " +
                        "\n        CASE " +
                        "\n        WHEN ((SELECT count(*) FROM chatIds) > 1)" +
                        "\n            THEN " +
                        "\n                (SELECT chat_id FROM chatIds WHERE auth_token != \"\") " +
                        "\n            ELSE " +
                        "\n                (SELECT chat_id FROM chatIds) " +
                        "\n        END chat_id" +
                        "\n)"
            )
        } catch (e: Exception) {
            // Both tables are dropped because the failure may come before or after the rename. If
            // the UPDATE failed, SendLogs is already the rebuilt table, so its copied rows are
            // discarded too and the table is recreated empty.
            database.execSQL("DROP TABLE IF EXISTS TempSendLogs")
            database.execSQL("DROP TABLE IF EXISTS SendLogs")

            database.execSQL(
                "CREATE TABLE SendLogs (" +
                        "\nid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\ntemp_log_id TEXT, " +
                        "\nchannel_name TEXT NOT NULL, " +
                        "\nchat_id INTEGER, " +
                        "\ndate INTEGER NOT NULL, " +
                        "\nchat_status TEXT NOT NULL, " +
                        "\nsender_type TEXT NOT NULL, " +
                        "\nmessage TEXT, " +
                        "\nimage_url TEXT, " +
                        "\nimage_width INTEGER, " +
                        "\nimage_height INTEGER, " +
                        "\nvideo_uri TEXT, " +
                        "\nlogType TEXT, " +
                        "\nerrorType TEXT)"
            )
        }

        // This is a cross join again: each Video row is paired with every chatIds chat_id. The old
        // text key of Video becomes message_id.
        try {
            database.execSQL(
                "CREATE TABLE " +
                        "\nVideoCache (" +
                        "\nchat_id INTEGER NOT NULL, " +
                        "\nmessage_id TEXT NOT NULL, " +
                        "\nvideo_uri TEXT, " +
                        "\nPRIMARY KEY(chat_id, message_id))"
            )

            database.execSQL("INSERT INTO " +
                    "\nVideoCache (chat_id, message_id, video_uri)" +
                    "\nSELECT c.chat_id as chat_id, v.chat_id as message_id, video_uri " +
                    "\nFROM chatIds as c " +
                    "\nJOIN video as v")

            database.execSQL("DROP TABLE video")
        } catch (e: Exception) {
            // Same recovery as above: VideoCache is recreated empty and the old Video table is
            // removed.
            database.execSQL("DROP TABLE IF EXISTS VideoCache")

            database.execSQL(
                "CREATE TABLE " +
                        "\nVideoCache (" +
                        "\nchat_id INTEGER NOT NULL, " +
                        "\nmessage_id TEXT NOT NULL, " +
                        "\nvideo_uri TEXT, " +
                        "\nPRIMARY KEY(chat_id, message_id))"
            )

            database.execSQL("DROP TABLE IF EXISTS video")
        }

    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default to add a NOT NULL column, so existing ChatRoom rows get 0.
            database.execSQL("ALTER TABLE ChatRoom ADD COLUMN input_enable INTEGER NOT NULL DEFAULT(0)")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nothing is copied, so every cached video row is lost. The key now also includes
        // channel_name.
        database.execSQL("DROP TABLE IF EXISTS VideoCache")

        database.execSQL(
            "CREATE TABLE " +
                    "\nVideoCache (" +
                    "\nchannel_name TEXT NOT NULL,"+
                    "\nchat_id INTEGER NOT NULL, " +
                    "\nmessage_id TEXT NOT NULL, " +
                    "\nvideo_uri TEXT, " +
                    "\nPRIMARY KEY(channel_name, chat_id, message_id))"
        )
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new column is nullable, so existing logs get NULL in it.
        database.execSQL(
            "ALTER TABLE SendLogs ADD COLUMN reply_content TEXT"
        )
    }
}
