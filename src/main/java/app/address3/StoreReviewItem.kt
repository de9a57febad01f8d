/*
 * Defines the closed set of item shapes a store review list can hold: a summary, a divider, a
 * header with count and sort, individual reviews, and a more button carrying a count. Because the
 * interface is sealed, a when over its subtypes can be exhaustive without an else branch.
 */
package app.address3

import kr.co.prinovo.user.network.model.store.review.StoreReviewBadge
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import kr.co.prinovo.user.network.model.store.review.StoreReviewSummaryDescription

sealed interface StoreReviewItem {
    data class StoreReviewSummaryUi(
        val visible: Boolean,
        val percent: Int?,
        val title: String,
        val titleHighlight: String,
        val subtitle: String,
        val storeReviewSummaryDescription: StoreReviewSummaryDescription?,
        val isProgressAnimation: Boolean,
    ) : StoreReviewItem

    /**
     * Declared as an object, so every divider is the same stateless instance and always compares
     * equal.
     */
    object Divider : StoreReviewItem

    data class StoreReviewHeaderUi(
        val reviewCount: Int,
        val sortBy: String,
    ) : StoreReviewItem

    data class StoreReviewItemUi(
        val id: Long,
        val satisfaction: StoreReviewSatisfaction,
        val nickName: String,
        val statusChangedAt: String,
        val badges: List<StoreReviewBadge>,
        val content: String?,
        val description: String,
        val imgUrlList: List<String>,
        val likeCount: Int,
        val likeYn: Boolean,
        val reportReviewByMe: Boolean,
        val myReviewYn: Boolean,
        val isContentExpand: Boolean = false,
        val playLikeLottieAnimation: Boolean = false,
    ) : StoreReviewItem

    data class StoreReviewMoreButtonUi(
        val reviewCount: Int,
    ) : StoreReviewItem
}
