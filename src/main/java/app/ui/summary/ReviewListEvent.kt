/*
 * Click events the review list sends to one listener. The data events carry what was clicked: a
 * summary description, an image list with its index, a review id or a review item. Two objects
 * carry no data.
 */
package app.ui.summary

import app.address3.StoreReviewItem
import kr.co.prinovo.user.network.model.store.review.StoreReviewSummaryDescription

sealed interface ReviewListEvent {
    data class OnClickSummarySubTitle(val storeReviewSummaryDescription: StoreReviewSummaryDescription) : ReviewListEvent
    /**
     * indexImage is the tapped thumbnail's position in reviewImageUrlList.
     */
    data class OnClickReviewImage(val reviewImageUrlList: List<String>, val indexImage: Int) : ReviewListEvent
    data class OnClickReviewDeclaration(val reviewId: Long) : ReviewListEvent
    data class OnClickReviewLike(val item: StoreReviewItem.StoreReviewItemUi) : ReviewListEvent
    data class OnExpandContentReadMoreState(val item: StoreReviewItem.StoreReviewItemUi) : ReviewListEvent   // 리뷰 더 보기
    object OnClickSortBy : ReviewListEvent
    object OnClickReviewDefault : ReviewListEvent
}
