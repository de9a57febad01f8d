/*
 * Groups a gift type with its available gifts and the description lines that accompany them.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class GiftAvailableResponse(
    @SerializedName("gift_type") val giftType: String,
    @SerializedName("list") val giftAvailableList: List<GiftAvailable>,
    @SerializedName("descriptions") val descriptions: List<String>
)
