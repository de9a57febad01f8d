/*
 * Gson-mapped list of MenuCoupon entries read from the "couponList" key.
 */
package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName

data class MenuCouponCompleteListResponse(
    @SerializedName("couponList")
    val couponList: List<MenuCoupon>
)
