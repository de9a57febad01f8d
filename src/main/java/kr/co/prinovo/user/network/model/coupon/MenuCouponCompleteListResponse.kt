package kr.co.prinovo.user.network.model.coupon

import X6.c_2

/**
 * Same coupon list as MenuCouponResponse, but without any precaution texts.
 */
data class MenuCouponCompleteListResponse(
    @c_2("couponList")
    val couponList: List<MenuCoupon>
)
