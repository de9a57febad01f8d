/*
 * Gson model holding a review count and a percent, both plain integers.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class DetailReviewSummary(
    @SerializedName("count")
    val count: Int,
    @SerializedName("percent")
    val percent: Int,
)
