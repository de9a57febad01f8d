/*
 * Groups a review id with its likeYn flag and likeCount value.
 */
package app.store

data class ChangedReviewLikeCount(val reviewId : Long, val likeYn : Boolean, val likeCount : Int)
