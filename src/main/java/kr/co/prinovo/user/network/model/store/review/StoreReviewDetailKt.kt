/*
 * Converts a network review detail into the UI model. Every field is copied as is except the date,
 * which is parsed and printed again.
 */
@file:JvmName("StoreReviewDetailKt")

package kr.co.prinovo.user.network.model.store.review

import app.address3.ReviewDetailUi
import app.common.DateUtils

fun StoreReviewDetail.mapperToStoreReviewDetailUi(): ReviewDetailUi {
    // Parses statusChangedAt with the server pattern, then prints it as yy.M.d. Satisfaction stays
    // nullable here.
    return ReviewDetailUi(
        reviewId = reviewId,
        displayImgUrl = displayImgUrl,
        displayName = displayName,
        satisfaction = satisfaction,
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
        blockReason = blockReason,
    )
}
