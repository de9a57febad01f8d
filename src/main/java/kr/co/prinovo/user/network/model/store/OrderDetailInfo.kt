package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * Keys here are snake_case, unlike the other store models; only shippingInfo may be null.
 */
data class OrderDetailInfo(
    @c_2("order_id") val orderId: String,
    @c_2("ordered_at") val orderedAt: String,
    @c_2("status") val status: String,
    @c_2("cancel_available_yn") val cancelAvailableYn: Boolean,
    @c_2("shipping_info") val shippingInfo: ShippingInfo?,
    @c_2("purchaser") val purchaser: Purchaser,
    @c_2("receiver") val receiver: Receiver
)
