package kr.co.prinovo.user.network.model.coupon

import X6.c_2

/**
 * precautionTexts sits beside couponList; mapperToMyCouponUi never reads it.
 */
data class MenuCouponResponse(
    @c_2("couponList")
    val couponList: List<MenuCoupon>,
    @c_2("precautionTexts")
    val precautionTexts: List<String>
)
