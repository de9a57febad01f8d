/*
 * Holds one finished store review as Gson reads it from the server's JSON, and is turned into a
 * ReviewItem.CompletedReview2 by mapperToStoreReviewCompletedItem.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

/**
 * The JSON key blockedReason fills blockReason, the only nullable field; statusChangedAt must
 * match yyyy-MM-dd HH:mm:ss for the mapper to parse it.
 */
data class CompletedReview(
    @SerializedName("reviewId")
    val reviewId: Long,
    @SerializedName("displayId")
    val displayId: Long,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("statusChangedAt")
    val statusChangedAt: String,
    @SerializedName("satisfaction")
    val satisfaction: StoreReviewSatisfaction,
    @SerializedName("content")
    val content: String,
    @SerializedName("blockedReason")
    val blockReason: String?
)
