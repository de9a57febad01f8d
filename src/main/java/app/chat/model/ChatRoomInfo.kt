package app.chat.model

import json.JsonField

/**
 * Only lastLogId, globalNotice and faqEnable are nullable; every other field, including
 * useModeTypeYn, must be present.
 */
data class ChatRoomInfo(
    @JsonField("title")
    val title: String,
    @JsonField("logs")
    val logs: List<ChatState.ChatLogState>,
    @JsonField("lastLogId")
    val lastLogId: String?,
    @JsonField("globalNotice")
    val globalNotice: GlobalNotice2?,
    @JsonField("faqEnable")
    val faqEnable: Boolean?,
    @JsonField("inputEnable")
    val inputEnable: Boolean,
    @JsonField("chatType")
    val chatType: String,
    @JsonField("modeType")
    val modeType: String,
    @JsonField("useModeTypeYn")
    val useModeTypeYn: Boolean,
)
