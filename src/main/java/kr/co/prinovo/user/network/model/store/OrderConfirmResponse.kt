package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * The confirm result carries only the order code.
 */
data class OrderConfirmResponse(
    @c_2("orderCode")
    val orderCode: String
)
