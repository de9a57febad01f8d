package kr.co.prinovo.user.network.model.store.review

import X6.c_2

data class StoreNotCompletedReviewResponse(
    @c_2("bannerNotice")
    val bannerNotice: String,

    @c_2("isLastPage")
    val isLastPage: Boolean,

    @c_2("todoList")
    val todoList: List<NotCompletedReview>
)
