/*
 * Describes a review that is not yet completed, decoded by Gson; its key and
 * orderItemCompositionId tie it to a display and an order item.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

/**
 * reviewId is the only nullable field, so it may be absent; the deadline comes both as a string
 * and as the integer deadLineDDay, and the status text and colour both arrive as plain strings.
 */
data class NotCompletedReview(
    @SerializedName("reviewId")
    val reviewId: Long?,
    @SerializedName("key")
    val key: StoreDisplayKey,
    @SerializedName("status")
    val status: StoreReviewStatus,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("deadLine")
    val deadLine: String,
    @SerializedName("deadLineDDay")
    val deadLineDDay: Int,
    @SerializedName("orderIcStatusText")
    val orderIcStatusText: String,
    @SerializedName("orderIcStatusColor")
    val orderIcStatusColor: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("orderItemCompositionId")
    val orderItemCompositionId: Long
)
