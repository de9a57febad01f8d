package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * The JSON key "orders" is bound to orderResponses. lastPageYn flags the final page.
 */
data class OrderListResponse(
    @c_2("lastPageYn")
    val lastPageYn: Boolean,
    @c_2("orders")
    val orderResponses:kotlin.collections.List<OrderResponse>
)
