package kr.co.prinovo.user.network.model

import X6.c_2

/**
 * status is a raw string here, unlike GiftItem's GiftStatus type.
 */
data class GiftPayResult(
    @c_2("status")
    val status: String
)
