package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * Campaign ids are Int here, while other ids in this package are Long.
 */
data class RequestCouponDownloadBody(
    @c_2("couponCampaignIds") val couponCampaignIds: List<Int>
)
