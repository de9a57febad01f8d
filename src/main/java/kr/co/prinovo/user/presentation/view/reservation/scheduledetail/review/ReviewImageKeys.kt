/*
 * Joins image entries into one comma-separated key, using each ShowImage's url and each Dismiss's
 * hash code.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

fun List<ReviewImproveEffect>.makeReviewImagesKey() = this.joinToString { option ->
    when (option) {
        is ReviewImproveEffect.Dismiss -> option.hashCode().toString()
        is ReviewImproveEffect.ShowImage -> option.url
    }
}
