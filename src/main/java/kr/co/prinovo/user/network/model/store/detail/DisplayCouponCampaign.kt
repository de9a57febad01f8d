package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * Only couponCampaignId lacks a default. availableYn falls back to false and title to an empty
 * string.
 */
data class DisplayCouponCampaign(
    @c_2("couponCampaignId")
    val couponCampaignId: Int,

    @c_2("availableYn")
    val availableYn: Boolean = false,

    @c_2("subTitle")
    val subTitle: String? = null,

    // 쿠폰명
    @c_2("title")
    val title: String = "",

    // 상세 안내 문구
    @c_2("descriptions")
    val descriptions: List<String> = emptyList(),

    @c_2("couponType")
    val couponType: String? = null,
)
