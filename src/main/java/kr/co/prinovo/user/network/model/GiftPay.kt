package kr.co.prinovo.user.network.model

import X6.c_2

/**
 * url may be null, so callers must check before using it.
 */
data class GiftPay(
    @c_2("gift_id")
    val giftId: Int,
    @c_2("url")
    val url: String?
)
