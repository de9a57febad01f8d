/*
 * Abstract Room database exposing four DAO accessors; AppDatabase_Impl supplies the instances and
 * the schema of the four tables behind them.
 */
package co.kr.prinovo.chat.data.local

import androidx.room.RoomDatabase
import chat.dao.ChatIdDao
import chat.dao.ChatRoomDao
import chat.dao.SendLogDao
import chat.dao.VideoDao

abstract class AppDatabase: RoomDatabase() {
    abstract fun chatIdDao(): ChatIdDao
    abstract fun sendLogDao(): SendLogDao
    abstract fun videoDao(): VideoDao
    abstract fun chatRoomDao(): ChatRoomDao
}
