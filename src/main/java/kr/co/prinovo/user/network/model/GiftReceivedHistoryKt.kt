/*
 * Maps a received-gift summary onto a CalleTecItem row, converts a type string to GiftType, and
 * labels each GiftType in Korean.
 */
package kr.co.prinovo.user.network.model

import calletec.CalleTecItem

fun GiftReceivedHistory.toCalleTecItem(): CalleTecItem.GiftReceivedHistoryItem =
  CalleTecItem.GiftReceivedHistoryItem(
    id,
    enrolledDateText,
    itemName,
    imgUrl,
    status,
    senderName,
    giftType
  )

/**
 * Matching is case-sensitive, and any other value gives null.
 */
fun String.toGiftType(): GiftType? =
  when (this) {
    "POINT" -> GiftType.POINT
    "COUPON" -> GiftType.COUPON
    else -> null
  }

val GiftType.log: String
  get() = when (this) {
    GiftType.POINT -> "포인트"
    GiftType.COUPON -> "쿠폰"
  }
