/*
 * Lists the like-request states, each carrying the review it targets; the idle state targets no
 * review.
 */
package app.store

sealed class ReviewLikeRequestState {
	abstract val reviewId: Long?
	
	object IdleLikeRequest : ReviewLikeRequestState() {
		override val reviewId: Long? = null
	}
	
	data class AddRequestLikeReview(override val reviewId: Long) : ReviewLikeRequestState()
	data class DeleteRequestLikeReview(override val reviewId: Long) : ReviewLikeRequestState()
}
