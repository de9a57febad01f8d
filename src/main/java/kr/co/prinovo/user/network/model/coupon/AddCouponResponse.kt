package kr.co.prinovo.user.network.model.coupon

import X6.c_2

/**
 * selectedCoupon is nullable, so callers must handle a response without one.
 */
data class AddCouponResponse(
    @c_2("selectedCoupon")
    val selectedCoupon: NewCoupon?
)
