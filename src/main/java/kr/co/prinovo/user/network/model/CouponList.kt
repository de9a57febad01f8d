/*
 * Gson model of a coupon response: usable coupons, unusable coupons and caution texts;
 * Serializable so it can be passed whole between Android components.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouponList(
    @SerializedName("available")
    val availables: List<Coupon>,
    @SerializedName("unavailable")
    val unavailables: List<Coupon>,
    @SerializedName("precaution_texts")
    val cautionTexts: List<String>
) : Serializable
