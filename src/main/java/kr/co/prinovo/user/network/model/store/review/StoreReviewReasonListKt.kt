/*
 * Turns a server reason into a report-list item. The item always starts unselected, so no reason
 * is preselected.
 */
@file:JvmName("StoreReviewReasonListKt")

package kr.co.prinovo.user.network.model.store.review

import app.address3.StoreReviewReportItem

fun StoreReviewReason.mapperToReportItem(): StoreReviewReportItem {
    return StoreReviewReportItem(
        key = key,
        reason = text,
        isSelected = false
    )
}
