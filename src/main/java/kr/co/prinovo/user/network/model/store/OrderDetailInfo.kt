/*
 * Maps an order detail response with snake_case JSON keys to order status, a cancellation flag,
 * optional shipping info, and purchaser and receiver details, keeping the order time as an
 * unparsed string.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class OrderDetailInfo(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("ordered_at") val orderedAt: String,
    @SerializedName("status") val status: String,
    @SerializedName("cancel_available_yn") val cancelAvailableYn: Boolean,
    @SerializedName("shipping_info") val shippingInfo: ShippingInfo?,
    @SerializedName("purchaser") val purchaser: Purchaser,
    @SerializedName("receiver") val receiver: Receiver
)
