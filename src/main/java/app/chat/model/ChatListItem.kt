package app.chat.model

import json.JsonField

/**
 * Every field is non-null with no default, so each key must be supplied.
 */
data class ChatListItem(
    @JsonField("chatId")
    val chatId: Int,
    @JsonField("title")
    val title: String,
    @JsonField("msg")
    val msg: String,
    @JsonField("timeLabel")
    val timeLabel: String,
    @JsonField("thumbnailUrl")
    val thumbnailUrl: String,
    @JsonField("unReadCount")
    val unReadCount: Int,
    @JsonField("channel")
    val channel: String,
)
