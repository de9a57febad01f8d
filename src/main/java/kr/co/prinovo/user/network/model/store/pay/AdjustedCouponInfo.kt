package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * Both fields are required; description is a nested AdjustedCouponDescription, never null.
 */
data class AdjustedCouponInfo(
    @c_2("couponName") val couponName: String,
    @c_2("description") val description: AdjustedCouponDescription
)
