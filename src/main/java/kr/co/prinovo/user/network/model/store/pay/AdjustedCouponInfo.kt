/*
 * Gson model that pairs a coupon's name with its structured description object.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class AdjustedCouponInfo(
    @SerializedName("couponName") val couponName: String,
    @SerializedName("description") val description: AdjustedCouponDescription
)
