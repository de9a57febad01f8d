/*
 * Gson wrapper reading the couponCampaigns JSON array into a list of campaigns.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class DisplayCouponCampaigns(
    @SerializedName("couponCampaigns")
    val couponCampaigns: List<DisplayCouponCampaign>,
)
