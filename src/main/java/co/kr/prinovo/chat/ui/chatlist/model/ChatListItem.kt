package co.kr.prinovo.chat.ui.chatlist.model

/**
 * One chat room row of the chat list. message is the last message of the room that failed to
 * send, shown instead of lastMessage while it exists.
 */
data class ChatListItem(
    val chatId: Int,
    val channel: String,
    val title: String,
    val lastMessage: String,
    val timeLabel: String,
    val thumbnailUrl: String,
    val unReadCount: Int,
    val message: String? = null,
)
