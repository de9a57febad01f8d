package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Result of adding a review: the order code and the new review's id.
 */
data class StoreAddReviewResponse(
    @JsonField("orderCode") val orderCode: String,
    @JsonField("reviewId") val reviewId: Long
)
