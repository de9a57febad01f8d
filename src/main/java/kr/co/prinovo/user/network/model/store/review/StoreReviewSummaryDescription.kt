/*
 * Title and content text nested under the review summary's description key.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewSummaryDescription(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
)
