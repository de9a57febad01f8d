package co.kr.prinovo.chat.ui.chatlist.model

import app.chat.model.ChatListBottomBanner
import app.chat.model.ChatListItem as ChatListItemResponse

/**
 * Turns the chat host's list rows and banners into what the chat list screen shows.
 */
object ChatListMapper {
    fun mapperToChatListItemState(item: ChatListItemResponse) = ChatListItem(
        chatId = item.chatId,
        channel = item.channel,
        title = item.title,
        lastMessage = item.msg,
        timeLabel = item.timeLabel,
        thumbnailUrl = item.thumbnailUrl,
        unReadCount = item.unReadCount,
    )

    /** The banner's delay is in seconds. */
    fun mapperToChatListBannerState(banner: ChatListBottomBanner) = ChatListBanner(
        imageUrl = banner.url,
        pushData = banner.pushData,
        activeIndicatorColor = banner.activeIndicatorColor,
        otherIndicatorsColor = banner.otherIndicatorsColor,
        delayMillis = banner.delay * 1000L,
    )
}
