package kr.co.prinovo.user.network.model.coupon

import X6.c_2

/**
 * couponList is declared non-null; an empty list is still a valid value.
 */
data class CouponResponse(
    @c_2("couponList")
    val couponList: List<NewCoupon>
)
