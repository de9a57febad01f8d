package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * Unlike descriptions in DisplayCouponCampaign, this list has no empty default.
 */
data class DisplayCouponCampaigns(
    @c_2("couponCampaigns")
    val couponCampaigns: List<DisplayCouponCampaign>,
)
