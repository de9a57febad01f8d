/*
 * Gson model for one coupon entry. Each property reads the JSON key named in its SerializedName
 * annotation, and only subTitle and couponType may be null.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class MelreVio(
    @SerializedName("couponId") val couponId: Int,
    @SerializedName("availableYn") val availableYn: Boolean,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("title") val title: String,
    @SerializedName("descriptions") val descriptions: List<String>,
    @SerializedName("couponCampaignId") val couponCampaignId: Int,
    @SerializedName("couponType") val couponType: String?
)
