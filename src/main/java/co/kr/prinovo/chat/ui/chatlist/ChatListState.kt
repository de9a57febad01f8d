package co.kr.prinovo.chat.ui.chatlist

import co.kr.prinovo.chat.ui.chatlist.model.ChatListBanner
import co.kr.prinovo.chat.ui.chatlist.model.ChatListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What the chat list screen shows: the rooms and the bottom banners.
 */
data class ChatListState(
    val chatList: ImmutableList<ChatListItem> = persistentListOf(),
    val bannerList: ImmutableList<ChatListBanner> = persistentListOf(),
)
