/*
 * Gson model for one page of reviews, with a total count and a last-page flag.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewList(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("reviewList")
    val storeReviewList: List<StoreReview>,
    @SerializedName("isLastPage")
    val isLastPage: Boolean,
)
