/*
 * Defines a closed set of immutable entries for a review list: one kind with a deadline and status
 * fields, one with a final satisfaction and content, a text banner, and a titled empty-state
 * entry.
 */
package app.address3

import kr.co.prinovo.user.network.model.store.review.StoreDisplayKey
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import kr.co.prinovo.user.network.model.store.review.StoreReviewStatus

/**
 * Because the interface is sealed, a `when` over it can be exhaustive without an `else`, and
 * adding a variant forces every such `when` to handle it.
 */
sealed interface ReviewItem {
    /**
     * Unlike CompletedReview2, reviewId and status may be null here, and the selected satisfaction
     * is NONE unless a value is passed.
     */
    data class NotCompletedReview2(
        val reviewId: Long?,
        val key: StoreDisplayKey,
        val thumbnailUrl: String,
        val displayName: String,
        val deadLineDateText: String,
        val deadLineDDay: Int,
        val orderIcStatusText: String,
        val orderIcStatusColor: String,
        val description: String,
        val status: StoreReviewStatus?,
        val orderItemCompositionId: Long,
        val selectedStoreReviewSatisfaction: StoreReviewSatisfaction = StoreReviewSatisfaction.NONE
    ) : ReviewItem

    /**
     * blockReason is the only field here that may be null.
     */
    data class CompletedReview2(
        val reviewId: Long,
        val displayId: Long,
        val thumbnailUrl: String,
        val displayName: String,
        val statusChangedAtDateText: String,
        val satisfaction: StoreReviewSatisfaction,
        val content: String,
        val description: String,
        val blockReason: String?
    ) : ReviewItem

    data class NoticeBanner(
        val text: String
    ) : ReviewItem

    data class EmptyReview(
        val title: String
    ) : ReviewItem
}
