/*
 * Review summary a Display may carry, holding a percent and a count.
 */
package kr.co.prinovo.user.network.model.store.home

import com.google.gson.annotations.SerializedName

data class DisplayReview(
    @field:SerializedName("percent") val percent: Int,
    @field:SerializedName("count") val count: Int
)
