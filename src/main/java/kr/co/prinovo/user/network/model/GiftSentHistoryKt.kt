/*
 * Maps a sent-gift history record onto a CalleTecItem.GiftSentHistoryItem, with giftId as its id
 * and orderedDateText as its date.
 */
@file:JvmName("GiftSentHistoryKt")

package kr.co.prinovo.user.network.model

import calletec.CalleTecItem

fun GiftSentHistory.toCalleTecItem(): CalleTecItem.GiftSentHistoryItem {
    return CalleTecItem.GiftSentHistoryItem(
        id = giftId,
        dateString = orderedDateText,
        title = item,
        giftImageUrl = imgUrl,
        status = status,
        receiverName = receiverName,
        count = count
    )
}
