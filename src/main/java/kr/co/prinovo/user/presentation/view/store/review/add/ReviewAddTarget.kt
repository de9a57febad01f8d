/*
 * Parcelable review-adding target, either an existing review id or an order composition id.
 */
package kr.co.prinovo.user.presentation.view.store.review.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewAddTarget : Parcelable {
    @Parcelize
    data class ReviewId(val id: Long) : ReviewAddTarget()

    @Parcelize
    data class OrderCompositionId(val id: Long) : ReviewAddTarget()
}
