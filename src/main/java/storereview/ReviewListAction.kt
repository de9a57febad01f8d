package storereview

import app.address3.ReviewItem
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

/**
 * Every tap in the review list reaches the screen through this one type, so a single callback
 * handles all holders.
 */
sealed interface ReviewListAction {

    //region [NotCompletedReviewViewHolder]

    data class OnClickDisplay(val displayId: Long) : ReviewListAction

    /**
     * Carries the whole item rather than an id, since the item's reviewId is nullable.
     */
    data class OnClickSatisfaction(val item: ReviewItem.NotCompletedReview2, val storeReviewSatisfaction: StoreReviewSatisfaction) : ReviewListAction

    data class OnClickAddReviewContent(val reviewId: Long) : ReviewListAction

    //endregion

    //region [ReviewItemViewHolder]

    data class OnClickMoveReviewDetail(val reviewId: Long) : ReviewListAction

    data class OnClickSettings(val reviewId: Long) : ReviewListAction

    //endregion

    //region [StoreHomeViewHolder]

    object MoveToStoreHomeClick : ReviewListAction

    //endregion
}
