/*
 * Gson-mapped response holding the selected coupon, or null when absent.
 */
package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName

data class AddCouponResponse(
    @SerializedName("selectedCoupon")
    val selectedCoupon: NewCoupon?
)
