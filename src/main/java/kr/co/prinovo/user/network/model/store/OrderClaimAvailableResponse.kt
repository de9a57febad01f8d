package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * 주문 취소 / 반품 / 교환 가능 여부
 */
data class OrderClaimAvailableResponse(

    /** 가능 여부 */
    @c_2("isAvailable")
    val isAvailable: Boolean,

    /** 불가능 사유 */
    @c_2("failureMessage")
    val failureMessage: String?,
)
