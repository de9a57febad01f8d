package kr.co.prinovo.user.network.model.store.review

import X6.c_2

/**
 * Unlike CompletedReview, reviewId may be null here, and the display id arrives nested inside key.
 */
data class NotCompletedReview(
    @c_2("reviewId")
    val reviewId: Long?,
    @c_2("key")
    val key: StoreDisplayKey,
    @c_2("status")
    val status: StoreReviewStatus,
    @c_2("thumbnailUrl")
    val thumbnailUrl: String,
    @c_2("displayName")
    val displayName: String,
    @c_2("deadLine")
    val deadLine: String,
    @c_2("deadLineDDay")
    val deadLineDDay: Int,
    @c_2("orderIcStatusText")
    val orderIcStatusText: String,
    @c_2("orderIcStatusColor")
    val orderIcStatusColor: String,
    @c_2("description")
    val description: String,
    @c_2("orderItemCompositionId")
    val orderItemCompositionId: Long
)
