package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * button is nullable, so callers must handle an order without one.
 */
data class ScheduleDetailOrder(
    @c_2("orderStatusDescription")
    val orderStatusDescription: String,
    @c_2("button")
    val button: PurchaseInfoButton?,
)
