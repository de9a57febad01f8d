package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreCompletedReviewResponse(
    @SerializedName("isLastPage")
    val isLastPage: Boolean,
    @SerializedName("doneList")
    val todoList: List<CompletedReview>
)
