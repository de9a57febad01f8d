package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * shippingInfo is the only nullable field here; the four status counts are plain Int with no null
 * state.
 */
data class OrderDetailHeaderData(
    @c_2("orderCode") val orderCode: String,
    @c_2("shippingInfo") val shippingInfo: ShippingInfo?,
    @c_2("orderedAt") val orderedAt: String,
    @c_2("orderCompletedCount") val orderCompletedCount: Int,
    @c_2("deliveryReadyCount") val deliveryReadyCount: Int,
    @c_2("deliveringCount") val deliveringCount: Int,
    @c_2("deliveryCompletedCount") val deliveryCompletedCount: Int
)
