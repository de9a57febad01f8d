/*
 * Gson builds this review summary from the annotated JSON keys, where the key subtitle fills
 * subTitle. mapperToStoreReviewSummary copies every field into the UI item.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewSummary(
    @SerializedName("visible")
    val visible: Boolean,
    @SerializedName("percent")
    val percent: Int?,
    @SerializedName("title")
    val title: String,
    @SerializedName("titleHighlight")
    val titleHighlight: String,
    @SerializedName("subtitle")
    val subTitle: String,
    @SerializedName("description")
    val description: StoreReviewSummaryDescription,
)
