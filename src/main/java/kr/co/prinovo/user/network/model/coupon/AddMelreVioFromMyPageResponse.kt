/*
 * Gson maps a response whose "coupon" object becomes one NewCoupon.
 */
package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName

data class AddMelreVioFromMyPageResponse(
    @SerializedName("coupon") val coupon: NewCoupon
)
