/*
 * Room type converters that let entities keep enums, dates and reply info in single columns. Each
 * enum is written as its name and read back through a parser function. Date is stored as epoch
 * milliseconds, and ReplyMessageInfo as Gson JSON. Nullable pairs pass null straight through.
 */
package co.kr.prinovo.chat.data.model.table

import androidx.room.TypeConverter
import app.chat.model.ErrorType
import app.chat.model.LogType
import app.chat.model.SendLogContentParser
import app.chat.model.getErrorTypeFromString
import app.chatbot.getMessageChatTypeFromString
import app.chatbot.MessageType
import app.chatbot.ReplyMessageInfo
import app.chatbot.SendStatus
import app.chatbot.getMessageSenderTypeFormString
import com.google.gson.Gson
import java.util.Date

class Converters {

    /**
     * One Gson instance is reused for every reply-content conversion.
     */
    private val gson = Gson()

    // LogType 처리
    @TypeConverter
    fun logTypeToString(logType: LogType): String { return logType.name }

    @TypeConverter
    fun fromLogType(s: String?): LogType? { return SendLogContentParser.getMessageLogTypeFromString(s) }

    // ErrorType 처리
    @TypeConverter
    fun errorTypeToString(errorType: ErrorType): String {
        return errorType.name
    }

    @TypeConverter
    fun fromErrorType(s: String?): ErrorType? { return getErrorTypeFromString(s) }

    // SendStatus(chatStatus) 처리
    @TypeConverter
    fun chatTypeToString(chatStatus: SendStatus): String { return chatStatus.name }

    /**
     * The column value must be non-null here; unknown strings are mapped by
     * getMessageChatTypeFromString.
     */
    @TypeConverter
    fun fromChatType(value: String): SendStatus { return getMessageChatTypeFromString(value) }

    // MessageType(messageSenderType) 처리
    @TypeConverter
    fun senderTypeToString(senderType: MessageType): String { return senderType.name }

    @TypeConverter
    fun fromSenderType(value: String): MessageType { return getMessageSenderTypeFormString(value) }

    // Date 처리
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? { return value?.let { Date(it) } }

    /**
     * Example: a Date at epoch plus 1500 ms is stored as 1500, and fromTimestamp(1500) rebuilds an
     * equal Date.
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? { return date?.time }

    // ReplyContent 처리
    @TypeConverter
    fun replyContentToString(n: ReplyMessageInfo?): String? { return n?.let { gson.toJson(it) } }

    /**
     * Deserializes with a TypeToken of ReplyMessageInfo; a null column gives null without calling
     * Gson.
     */
    @TypeConverter
    fun fromReplyMessageInfo(s: String?): ReplyMessageInfo? { return s?.let { gson.fromJson<ReplyMessageInfo>(it, object : com.google.gson.reflect.TypeToken<ReplyMessageInfo>() {}.type) } }
}
