/*
 * Maps a pending-review network item to the list's NotCompletedReview2 item, copying every field
 * one to one except the deadline.
 */
package kr.co.prinovo.user.network.model.store.review

import app.address3.ReviewItem

import app.common.DateUtils

fun NotCompletedReview.mapperToStoreReviewNotCompletedItem(): ReviewItem.NotCompletedReview2 {
    return ReviewItem.NotCompletedReview2(
        reviewId = this.reviewId,
        key = this.key,
        thumbnailUrl = this.thumbnailUrl,
        displayName = this.displayName,
        deadLineDateText = DateUtils.toString(DateUtils.toDate(this.deadLine, "yyyy-MM-dd HH:mm:ss"), "yyyy.M.d"),
        deadLineDDay = this.deadLineDDay,
        orderIcStatusText = this.orderIcStatusText,
        orderIcStatusColor = this.orderIcStatusColor,
        description = this.description,
        status = this.status,
        orderItemCompositionId = this.orderItemCompositionId,
    )
}
