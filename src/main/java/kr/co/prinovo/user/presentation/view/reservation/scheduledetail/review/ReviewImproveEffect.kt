/*
 * Sealed set of two cases: an image carrying its URL, or a URL-less Dismiss marker.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

sealed class ReviewImproveEffect {
    class ShowImage(val url: String) : ReviewImproveEffect()
    object Dismiss : ReviewImproveEffect()
}
