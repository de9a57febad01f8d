/*
 * Request body for a gift availability call, serialized by Gson with snake_case keys.
 */
package kr.co.prinovo.user.network.model.gift

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and identifies the gift list, the receiver by phone and name, and the
 * sender.
 */
data class GiftAvailableRequest(
    @SerializedName("gift_list_id") val giftListId: Int,
    @SerializedName("receiver_phone_number") val receiverPhone: String,
    @SerializedName("receiver_name") val receiverName: String,
    @SerializedName("sender_name") val senderName: String,
)
