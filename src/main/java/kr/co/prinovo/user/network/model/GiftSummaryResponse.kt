/*
 * Gson reads the gift summary reply; item may be null, and giftType stays a raw string.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class GiftSummaryResponse(
    @SerializedName("item")
    val item: GiftSummaryItem?,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("gift_type")
    val giftType: String
)
