/*
 * Converts a CompletedReview into the ReviewItem.CompletedReview2 the UI uses, passing most fields
 * through unchanged and shortening the timestamp.
 */
package kr.co.prinovo.user.network.model.store.review

import app.common.DateUtils
import app.address3.ReviewItem

fun CompletedReview.mapperToStoreReviewCompletedItem(): ReviewItem.CompletedReview2 {
    // Server timestamp is reformatted into the short display date
    val dateTimeString = statusChangedAt
    val dateTime = DateUtils.toDate(dateTimeString, "yyyy-MM-dd HH:mm:ss")

    // Arguments are positional, so their order must match the CompletedReview2 constructor; the
    // date becomes yy.M.d, with a two-digit year and unpadded month and day.
    return ReviewItem.CompletedReview2(
        reviewId,
        displayId,
        thumbnailUrl,
        displayName,
        DateUtils.toString(dateTime, "yy.M.d"),
        satisfaction,
        content,
        description,
        blockReason
    )
}
