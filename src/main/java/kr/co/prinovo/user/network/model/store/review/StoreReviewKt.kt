/*
 * Maps one review from a list response to the list UI item, reformatting its date on the way.
 */
@file:JvmName("StoreReviewKt")

package kr.co.prinovo.user.network.model.store.review

import app.address3.StoreReviewItem
import app.common.DateUtils

fun StoreReview.mapperToReviewItem(): StoreReviewItem.StoreReviewItemUi {
    // A null satisfaction becomes NONE here, while the detail mapper keeps null. The date goes
    // from yyyy-MM-dd HH:mm:ss to yy.M.d, with a two-digit year and unpadded month and day.
    return StoreReviewItem.StoreReviewItemUi(
        id = id,
        satisfaction = satisfaction ?: StoreReviewSatisfaction.NONE,
        nickName = nickName,
        statusChangedAt = DateUtils.toString(
            DateUtils.toDate(
                statusChangedAt,
                "yyyy-MM-dd HH:mm:ss"
            ),
            "yy.M.d"
        ),
        badges = badges,
        content = content,
        description = description,
        imgUrlList = imgUrlList,
        likeCount = likeCount,
        likeYn = likeYn,
        reportReviewByMe = reportReviewByMe,
        myReviewYn = myReviewYn,
    )
}
