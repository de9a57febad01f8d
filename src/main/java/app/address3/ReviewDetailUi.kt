/*
 * Immutable review record holding author display data, satisfaction, badges, images, like state
 * and an optional block reason.
 */
package app.address3

import kr.co.prinovo.user.network.model.store.review.StoreReviewBadge
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

/**
 * playLikeLottieAnimation defaults to false, so it is passed only when a like animation should
 * play; content and blockReason may be null.
 */
data class ReviewDetailUi(
    val reviewId: Long,
    val displayImgUrl: String,
    val displayName: String,
    val satisfaction: StoreReviewSatisfaction?,
    val statusChangedAt: String,
    val badges: List<StoreReviewBadge>,
    val content: String?,
    val description: String,
    val imgUrlList: List<String>,
    val likeCount: Int,
    val likeYn: Boolean,
    val blockReason: String?,
    val playLikeLottieAnimation: Boolean = false
)
