package kr.co.prinovo.user.network.model.store.review

import X6.c_2

/**
 * blockReason reads from the "blockedReason" key, and it is the only field here that may be null.
 */
data class CompletedReview(
    @c_2("reviewId")
    val reviewId: Long,
    @c_2("displayId")
    val displayId: Long,
    @c_2("thumbnailUrl")
    val thumbnailUrl: String,
    @c_2("displayName")
    val displayName: String,
    @c_2("description")
    val description: String,
    @c_2("statusChangedAt")
    val statusChangedAt: String,
    @c_2("satisfaction")
    val satisfaction: StoreReviewSatisfaction,
    @c_2("content")
    val content: String,
    @c_2("blockedReason")
    val blockReason: String?
)
