package kr.co.prinovo.user.network.model.store.review

import X6.c_2

/**
 * The body carries only orderItemCompositionId and satisfaction, with no review text field.
 */
data class StoreCreateReviewWithSatisfactionRequest(
    @c_2("orderItemCompositionId")
    val orderItemCompositionId: Long,
    @c_2("satisfaction")
    val satisfaction: StoreReviewSatisfaction,
)
