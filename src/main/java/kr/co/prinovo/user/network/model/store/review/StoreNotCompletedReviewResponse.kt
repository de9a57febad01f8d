/*
 * Gson page of pending reviews: banner text, the items, and isLastPage telling the caller whether
 * to stop paging.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreNotCompletedReviewResponse(
    @SerializedName("bannerNotice")
    val bannerNotice: String,

    @SerializedName("isLastPage")
    val isLastPage: Boolean,

    @SerializedName("todoList")
    val todoList: List<NotCompletedReview>
)
