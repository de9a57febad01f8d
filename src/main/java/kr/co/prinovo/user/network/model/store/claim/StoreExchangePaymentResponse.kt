package kr.co.prinovo.user.network.model.store.claim

import X6.c_2
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription

/**
 * payment is declared non-null alongside isPayRequired, so it is expected even when no payment is
 * required.
 */
data class StoreExchangePaymentResponse(
    @c_2("isPayRequired") val isPayRequired: Boolean,
    @c_2("payment") val payment: OrderPaymentDescription
)
