/*
 * Actions handled by the chat list view model. The screen sends the two click cases. Refresh asks
 * for a reload, and the two fetch cases carry loaded data: the rows already in screen form, the
 * banners still in the chat host's form.
 */
package co.kr.prinovo.chat.ui.chatlist

import app.chat.model.ChatListBottomBanner
import co.kr.prinovo.chat.ui.chatlist.model.ChatListBanner
import co.kr.prinovo.chat.ui.chatlist.model.ChatListItem

/**
 * Sealed, so an exhaustive when over these events must name every case.
 */
sealed interface ChatListViewModelAction {

    data object RefreshChatList : ChatListViewModelAction

    data class FetchChatListBanner(val bannerList: List<ChatListBottomBanner>) : ChatListViewModelAction
    data class FetchChatList(val chatList: List<ChatListItem>) : ChatListViewModelAction
    data class BannerClicked(val banner: ChatListBanner) : ChatListViewModelAction
    data class ChatListItemClicked(val chatListItem: ChatListItem) : ChatListViewModelAction
}
