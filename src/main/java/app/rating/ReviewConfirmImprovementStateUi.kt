/*
 * Holds immutable screen state for a review improvement confirmation; every field defaults to
 * empty, so a bare constructor call gives a blank state.
 */
package app.rating

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImproveEffect

data class ReviewConfirmImprovementStateUi(
    val startAt: String = "",
    val selectedIds: ImmutableList<Int> = persistentListOf(),
    val comment: String = "",
    val imageList: ImmutableList<ReviewImproveEffect> = persistentListOf(),
)
