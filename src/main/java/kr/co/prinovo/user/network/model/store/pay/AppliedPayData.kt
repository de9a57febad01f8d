package kr.co.prinovo.user.network.model.store.pay

import dd.c_2

/**
 * The defaults stand for no mileage used (0) and no coupon chosen (null).
 */
data class AppliedPayData(
    @c_2("mileageAmount") val mileageAmount:Int = 0,
    @c_2("couponId") val couponId:Int? = null
)
