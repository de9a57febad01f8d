package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * Filled from the summary's adjustedParameter; couponId and adjustedCouponInfo may be null.
 */
data class PurchaseAmount(
    @c_2("mileageAmount") val mileageAmount: Int,
    @c_2("couponId") val couponId: Int?,
    @c_2("managerDiscountText") val managerDiscountText: String?,
    @c_2("adjustedCouponInfo") val adjustedCouponInfo: AdjustedCouponInfo?
)
