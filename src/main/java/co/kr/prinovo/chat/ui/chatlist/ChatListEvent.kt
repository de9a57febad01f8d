/*
 * Chat list events: pass on received push data, or open a chat room by id and channel.
 */
package co.kr.prinovo.chat.ui.chatlist

import kr.co.prinovo.common.api.commonmodel.PushData

sealed class ChatListEvent {
    data class HandlePushData(val pushData: PushData) : ChatListEvent()
    data class MoveToChatRoom(val chatId: Int, val channel: String) : ChatListEvent()
}
