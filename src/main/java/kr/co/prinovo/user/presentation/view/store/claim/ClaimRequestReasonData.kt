package kr.co.prinovo.user.presentation.view.store.claim

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import app.res2.StringResources
import app.store.claim.ClaimErrorType
import app.store.claim.ReasonUi

data class ClaimRequestReasonData(
    val reasons: List<ReasonUi> = emptyList(),
    val reasonError: Boolean = false,
    val detailReason: TextFieldState = TextFieldState(),
    val detailReasonErrorMessage: String? = null,
    val imageUrls: List<ClaimImageSource> = listOf(ClaimImageSource.NoImageSource),
    val imageError: Boolean = false,
) {
    /**
     * Returns a new copy with the flags recomputed. reasonError is set when nothing is selected,
     * including when reasons is empty. imageError treats size 1 as no images added, because the
     * list always starts with its NoImageSource entry.
     */
    fun checkError(context: Context) = copy(
        reasonError = reasons.all { it.isSelected.not() },
        detailReasonErrorMessage = if (reasons.any { it.isSelected && it.isDetailRequired }) {
            // Empty text is checked before length so it gets its own message. Text of 29
            // characters gets the minimum-length message; 30 or more clears it.
            when {
                detailReason.text.isEmpty() -> context.getString(StringResources.txt_title_claim_detail_reason)
                detailReason.text.length < 30 -> context.getString(StringResources.txt_minimum_claim_detail_reason)
                else -> null
            }
        } else null,
        imageError = reasons.any { it.isSelected && it.isImageRequired && imageUrls.size == 1 },
    )

    fun clearError() = copy(reasonError = false, detailReasonErrorMessage = null, imageError = false)

    /**
     * Returns only the first error, in the order reason, detail, image, or null when none is set.
     */
    fun hasError() = when {
        reasonError -> ClaimErrorType.REASON
        detailReasonErrorMessage != null -> ClaimErrorType.DETAIL_REASON
        imageError -> ClaimErrorType.IMAGE
        else -> null
    }
}
