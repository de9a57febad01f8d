package kr.co.prinovo.user.network.model.store.review

import X6.c_2

data class StoreCompletedReviewResponse(
    @c_2("isLastPage")
    val isLastPage: Boolean,
    @c_2("doneList")
    val todoList: List<CompletedReview>
)
