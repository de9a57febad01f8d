package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Coupon entry; only subTitle and couponType may be null, everything else is declared non-null.
 */
data class MelreVio(
    @JsonField("couponId") val couponId: Int,
    @JsonField("availableYn") val availableYn: Boolean,
    @JsonField("subTitle") val subTitle: String?,
    @JsonField("title") val title: String,
    @JsonField("descriptions") val descriptions: List<String>,
    @JsonField("couponCampaignId") val couponCampaignId: Int,
    @JsonField("couponType") val couponType: String?
)
