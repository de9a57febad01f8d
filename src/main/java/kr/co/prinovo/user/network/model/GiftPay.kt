/*
 * Holds a gift id plus an optional url that may be null.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class GiftPay(
    @SerializedName("gift_id")
    val giftId: Int,
    @SerializedName("url")
    val url: String?
)
