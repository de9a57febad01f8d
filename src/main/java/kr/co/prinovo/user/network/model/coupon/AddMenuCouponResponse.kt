/*
 * Gson fills this from a response that lists coupons for one business type.
 */
package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.BusinessType

data class AddMenuCouponResponse(
    @SerializedName("businessType") val businessType: BusinessType,
    @SerializedName("couponList") val couponList: List<NewCoupon>,
    @SerializedName("precautionTexts") val precautionTexts: List<String>
)
