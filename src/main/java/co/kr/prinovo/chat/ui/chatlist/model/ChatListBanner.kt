package co.kr.prinovo.chat.ui.chatlist.model

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * One banner of the chat list's bottom carousel; a tap opens its push data.
 */
data class ChatListBanner(
    val imageUrl: String,
    val pushData: PushData?,
    val activeIndicatorColor: String,
    val otherIndicatorsColor: String,
    val delayMillis: Long,
)
