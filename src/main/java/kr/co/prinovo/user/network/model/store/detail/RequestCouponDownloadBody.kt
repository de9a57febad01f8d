/*
 * Gson serializes this into JSON holding a couponCampaignIds integer list.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class RequestCouponDownloadBody(
    @SerializedName("couponCampaignIds") val couponCampaignIds: List<Int>
)
