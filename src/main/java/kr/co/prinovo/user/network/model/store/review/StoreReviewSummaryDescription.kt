package kr.co.prinovo.user.network.model.store.review

import json.JsonField

/**
 * Nested as StoreReviewSummary.description. Both strings are required and non-null.
 */
data class StoreReviewSummaryDescription(
    @JsonField("title")
    val title: String,
    @JsonField("content")
    val content: String,
)
