package co.kr.prinovo.chat.data.model.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.chat.model.ErrorType
import app.chat.model.LogType
import app.chatbot.MessageType
import app.chatbot.ReplyMessageInfo
import app.chatbot.SendStatus
import java.util.Date

/**
 * SendLog 저장 하는 객체
 *
 * Log 의 type 은 [LogType] 참고
 *
 * @param id index
 * @param tempLogId 가안 로그 id
 * @param channelName 채널 명
 * @param chatId 채널 id
 * @param date 작성한 날짜
 * @param chatStatus 작성한 메세지의 상태
 * @param senderType 보낸 타입
 * @param message 메세지
 * @param imageUrl 이미지 주소
 * @param imageWidth 이미지 넓이
 * @param imageHeight 이미지 길이
 * @param videoUri 동영상 주소
 * @param logType 해당하는 로그 타입 : [LogType]
 * @param errorType 에러 타입 : [ErrorType]
 * @param replyContent 답장한 내용이 있는 경우, null 인 경우 없음
 */
@Entity(tableName = "sendLog")
data class SendLog (
    @PrimaryKey(autoGenerate = true) val id: Long = 0,

    @ColumnInfo(name = "tempLogId") val tempLogId: String?,

    @ColumnInfo(name = "channelName") val channelName: String,
    @ColumnInfo(name = "chatId") val chatId: Int?,
    @ColumnInfo(name = "date") val date: Date,
    @ColumnInfo(name = "chatStatus") val chatStatus: SendStatus,
    @ColumnInfo(name = "senderType") val senderType: MessageType,

    @ColumnInfo(name = "message") val message: String?,
    @ColumnInfo(name = "imageUrl") val imageUrl: String?,
    @ColumnInfo(name = "imageWidth") val imageWidth: Int?,
    @ColumnInfo(name = "imageHeight") val imageHeight: Int?,
    @ColumnInfo(name = "videoUri") val videoUri: String?,
    @ColumnInfo(name = "logType") val logType: LogType?,
    @ColumnInfo(name = "errorType") val errorType: ErrorType?,

    @ColumnInfo(name = "replyContent") val replyContent: ReplyMessageInfo?
)
