/*
 * Gson-mapped wrapper for the JSON "couponList" array of NewCoupon entries.
 */
package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("couponList")
    val couponList: List<NewCoupon>
)
