package kr.co.prinovo.user.network.model.store.review

import X6.c_2

/**
 * satisfaction is the only nullable field. statusChangedAt stays an unparsed string.
 */
data class StoreReview(
    @c_2("reviewId")
    val id: Long,

    @c_2("satisfaction")
    val satisfaction: StoreReviewSatisfaction?,

    @c_2("nickname")
    val nickName: String,

    @c_2("statusChangedAt")
    val statusChangedAt: String,

    @c_2("badges")
    val badges: List<StoreReviewBadge>,

    @c_2("content")
    val content: String,

    @c_2("description")
    val description: String,

    @c_2("imgUrlList")
    val imgUrlList: List<String>,

    @c_2("likeCount")
    val likeCount: Int,

    @c_2("likeYn")
    val likeYn: Boolean,

    @c_2("accusationByMeYn")
    val reportReviewByMe: Boolean,

    @c_2("myReviewYn")
    val myReviewYn: Boolean,
)
