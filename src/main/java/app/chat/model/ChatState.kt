/*
 * Models chat updates as a closed set of a log entry, a mode change or no state, so a when over
 * ChatState can be exhaustive.
 */
package app.chat.model

import co.kr.prinovo.chat.data.model.table.ModeType
import com.google.gson.annotations.SerializedName
import java.util.Date

sealed class ChatState {
    data class ChatLogState(
        @SerializedName("id") val id: String,
        @SerializedName("tempLogId") val tempLogId: String?,
        @SerializedName("msg") val msg: String?,
        @SerializedName("sender") val sender: Sender?,
        @SerializedName("content") val content: ChatMessage?,
        @SerializedName("logType") val logType: LogType,
        @SerializedName("updatedAt") val updatedAt: Date,
        @SerializedName("userType") val userType: UserType
    ) : ChatState()

    data class ChatModeState(
        @SerializedName("chatId") val chatId: Long,
        @SerializedName("modeType") val modeType: ModeType,
        @SerializedName("inputEnable") val canInput: Boolean
    ) : ChatState()

    /**
     * A single shared instance that carries no fields.
     */
    data object NoneState : ChatState()
}
