/*
 * Pairs one satisfaction value with whether it is currently selected.
 */
package app.address3

import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

data class ReviewSatisfactionItem(
    val satisfaction: StoreReviewSatisfaction,
    val isSelected: Boolean
)
