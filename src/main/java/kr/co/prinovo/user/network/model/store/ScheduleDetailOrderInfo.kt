package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * order defaults to null, so an instance can exist without an order.
 */
data class ScheduleDetailOrderInfo(
    @c_2("order")
    val order: ScheduleDetailOrder? = null,
)
