/*
 * Holds the header of an order detail response, mapped by Gson from camelCase JSON keys: the order
 * code, optional shipping info, order time as a raw string, and four per-stage item counts.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

/**
 * Only shippingInfo is declared nullable.
 */
data class OrderDetailHeaderData(
    @SerializedName("orderCode") val orderCode: String,
    @SerializedName("shippingInfo") val shippingInfo: ShippingInfo?,
    @SerializedName("orderedAt") val orderedAt: String,
    @SerializedName("orderCompletedCount") val orderCompletedCount: Int,
    @SerializedName("deliveryReadyCount") val deliveryReadyCount: Int,
    @SerializedName("deliveringCount") val deliveringCount: Int,
    @SerializedName("deliveryCompletedCount") val deliveryCompletedCount: Int
)
