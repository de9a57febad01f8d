package kr.co.prinovo.user.network.model.store.claim

import X6.c_2
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription

/**
 * payment is declared non-null, so it must be present even when errorMessage is set.
 */
data class StoreReturnPaymentResponse(
    @c_2("errorMessage")
    val errorMessage: String?,
    @c_2("payment")
    val payment: OrderPaymentDescription
)
