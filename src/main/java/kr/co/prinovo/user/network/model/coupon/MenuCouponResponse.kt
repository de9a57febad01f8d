/*
 * Gson-mapped menu coupon list together with a list of precaution strings.
 */
package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName

data class MenuCouponResponse(
    @SerializedName("couponList")
    val couponList: List<MenuCoupon>,
    @SerializedName("precautionTexts")
    val precautionTexts: List<String>
)
