/*
 * Gson-mapped purchase parameters: mileage to spend, an optional coupon id, optional discount text
 * and optional adjusted coupon details.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class PurchaseAmount(
    @SerializedName("mileageAmount") val mileageAmount: Int,
    @SerializedName("couponId") val couponId: Int?,
    @SerializedName("managerDiscountText") val managerDiscountText: String?,
    @SerializedName("adjustedCouponInfo") val adjustedCouponInfo: AdjustedCouponInfo?
)
