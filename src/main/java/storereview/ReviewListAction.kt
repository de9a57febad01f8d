/*
 * Lists the user actions that the review list's view holders report through one shared callback,
 * grouped by the holder that sends each one.
 */
package storereview

import app.address3.ReviewItem
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

/**
 * Being sealed, a when over these actions can be exhaustive without an else branch.
 */
sealed interface ReviewListAction {

    //region [NotCompletedReviewViewHolder]

    data class DisplayClick(val displayId: Long) : ReviewListAction

    /**
     * Carries the whole item together with the satisfaction that was tapped, not just an id.
     */
    data class SatisfactionClick(val item: ReviewItem.NotCompletedReview2, val storeReviewSatisfaction: StoreReviewSatisfaction) : ReviewListAction

    /**
     * NotCompletedReviewViewHolder sends this only when the item's reviewId is non-null.
     */
    data class AddReviewClick(val reviewId: Long) : ReviewListAction

    //endregion

    //region [ReviewItemViewHolder]

    data class MoveReviewDetailClick(val reviewId: Long) : ReviewListAction

    data class SettingsClick(val reviewId: Long) : ReviewListAction

    //endregion

    //region [StoreHomeViewHolder]

    object MoveToStoreHomeClick : ReviewListAction

    //endregion
}
