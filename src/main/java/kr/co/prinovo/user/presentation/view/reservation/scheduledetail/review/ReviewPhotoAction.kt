/*
 * A single-case action type: GetPhoto carries the requested photo count.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

sealed class ReviewPhotoAction {
    data class GetPhoto(val count: Int) : ReviewPhotoAction()
}
