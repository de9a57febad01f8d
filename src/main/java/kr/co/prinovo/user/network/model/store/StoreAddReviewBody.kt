package kr.co.prinovo.user.network.model.store

import json.JsonField
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

/**
 * Review submission body; JSON keys follow the JsonField names, not the property names.
 */
data class StoreAddReviewBody(
    @JsonField("orderItemCompositionId") val orderItemCompositionId: Long,
    @JsonField("satisfaction") val satisfaction: StoreReviewSatisfaction,
    @JsonField("imageUrlList") val imageUrlList: List<String>,
    @JsonField("content") val content: String,
)
