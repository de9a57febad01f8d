/*
 * Gson model of coupon description text plus an optional highlighted part, which may be null.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class AdjustedCouponDescription(
    @SerializedName("text") val text: String,
    @SerializedName("highlightText") val highlightText: String?
)
