/*
 * Gson-mapped coupon, which CouponResponseKt turns into a BaseCoupon without passing daysLeft.
 */
package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName

/**
 * conditionLabel reads the plural "conditionLabels" key, and daysLeft is the only nullable field.
 */
data class NewCoupon(
    @SerializedName("id")
    val id: Int,
    @SerializedName("expireLabel")
    val expireLabel: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("discountLabel")
    val discountLabel: String,
    @SerializedName("conditionLabels")
    val conditionLabel: List<String>,
    @SerializedName("availableYn")
    val availableYn: Boolean,
    @SerializedName("daysLeft")
    val daysLeft: Int?
)
