package kr.co.prinovo.user.network.model.store.review

import json.JsonField

/**
 * The JSON key "subtitle" maps to subTitle. Percent is the only field that may be null.
 */
data class StoreReviewSummary(
    @JsonField("visible")
    val visible: Boolean,
    @JsonField("percent")
    val percent: Int?,
    @JsonField("title")
    val title: String,
    @JsonField("titleHighlight")
    val titleHighlight: String,
    @JsonField("subtitle")
    val subTitle: String,
    @JsonField("description")
    val description: StoreReviewSummaryDescription,
)
