package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import p0.p

data class ReviewImproveUiState(
    val selectedChip: ImmutableSet<Any> = persistentSetOf(),
    val comment: p = p(),
    val selectedImageUrls: ImmutableList<ReviewImproveEffect> = listOf(ReviewImproveEffect.Dismiss).toImmutableList(),
    val commentErrorMessage: String? = null,
    val enableButton: Boolean = false
)
