/*
 * Gson model for one displayable coupon campaign; only couponCampaignId lacks a Kotlin default.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only through the Kotlin constructor; Gson may skip it, leaving absent fields
 * null.
 */
data class DisplayCouponCampaign(
    @SerializedName("couponCampaignId")
    val couponCampaignId: Int,

    @SerializedName("availableYn")
    val availableYn: Boolean = false,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    // 쿠폰명
    @SerializedName("title")
    val title: String = "",

    // 상세 안내 문구
    @SerializedName("descriptions")
    val descriptions: List<String> = emptyList(),

    @SerializedName("couponType")
    val couponType: String? = null,
)
