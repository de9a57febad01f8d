/*
 * Gson model wrapping a like count read from the JSON key count.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewLikeCount(
    @SerializedName("count")
    val count: Int,
)
