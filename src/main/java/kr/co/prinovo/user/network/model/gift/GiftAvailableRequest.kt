package kr.co.prinovo.user.network.model.gift

import X6.c_2

/**
 * All four fields are non-null, so every value must be supplied.
 */
data class GiftAvailableRequest(
    @c_2("gift_list_id") val giftListId: Int,
    @c_2("receiver_phone_number") val receiverPhone: String,
    @c_2("receiver_name") val receiverName: String,
    @c_2("sender_name") val senderName: String,
)
