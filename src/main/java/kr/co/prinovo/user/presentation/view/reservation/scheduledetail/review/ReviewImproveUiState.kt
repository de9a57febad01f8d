/*
 * Holds the review form's state as an immutable data class, so changes are made by copying whole
 * values. The comment is a mutable Compose TextFieldState that copies share by reference. The
 * image list starts with one Dismiss entry rather than empty.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.text.input.TextFieldState

data class ReviewImproveUiState(
    val selectedChip: ImmutableSet<Int> = persistentSetOf(),
    val comment: TextFieldState = TextFieldState(),
    val selectedImageUrls: ImmutableList<ReviewImproveEffect> = listOf(ReviewImproveEffect.Dismiss).toImmutableList(),
    val commentErrorMessage: String? = null,
    val enableButton: Boolean = false
)
