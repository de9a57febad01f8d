@file:JvmName("GiftSentHistoryKt")

package kr.co.prinovo.user.network.model

import calletec.CalleTecItem

/**
 * The date is the formatted text, empty when orderedAt fails to parse.
 */
fun GiftSentHistory.toCalleTecItem(): CalleTecItem.GiftSentHistoryItem {
    return CalleTecItem.GiftSentHistoryItem(
        giftId = giftId,
        date = orderedDateText,
        tag = item,
        imgUrl = imgUrl,
        status = status,
        name = receiverName,
        count = count
    )
}
