/*
 * Events that review rows send about like animations; one carries the review, the other nothing.
 */
package app.ui.summary

import app.address3.StoreReviewItem

sealed interface ReviewAnimationEvent {
    data class OnEndReviewLikeAnimation(val item: StoreReviewItem.StoreReviewItemUi) : ReviewAnimationEvent
    object OnReviewAnimationDefault : ReviewAnimationEvent
}
