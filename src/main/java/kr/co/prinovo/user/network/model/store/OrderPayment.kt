package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * payment falls back to an empty description. refund and extraPayment stay nullable.
 */
data class OrderPayment(
    @c_2("payment")
    val payment: OrderPaymentDescription = OrderPaymentDescription(),

    @c_2("refund")
    val refund: OrderPaymentDescription? = null,

    @c_2("extraPayment")
    val extraPayment: OrderPaymentDescription? = null,
)
