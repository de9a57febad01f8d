package app.chat.model

import json.JsonField

/**
 * Maps the object whose chatList key holds the list of rows.
 */
data class ChatListItems(
    @JsonField("chatList")
    val chatList: List<ChatListItem>,
)
