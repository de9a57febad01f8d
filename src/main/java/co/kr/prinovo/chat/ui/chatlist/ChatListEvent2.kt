package co.kr.prinovo.chat.ui.chatlist

import app.chat.model.ChatListBottomBanner
import chatmodel.ChatListBanner
import app.chat.model.ChatListItem

/**
 * Sealed, so an exhaustive when over these events must name every case.
 */
sealed interface ChatListEvent2 {

    data object RefreshChatList : ChatListEvent2

    data class FetchChatListBanner(val bannerList: List<ChatListBottomBanner>) : ChatListEvent2
    data class FetchChatList(val chatList: List<ChatListItem>) : ChatListEvent2
    data class ChatListBannerClicked(val banner: ChatListBanner) : ChatListEvent2
    data class ChatListItemClicked(val chatListItem: ChatListItem) : ChatListEvent2
}
