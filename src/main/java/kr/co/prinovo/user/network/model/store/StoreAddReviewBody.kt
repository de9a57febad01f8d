package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

/**
 * Review submission body; JSON keys follow the SerializedName names, not the property names.
 */
data class StoreAddReviewBody(
    @SerializedName("orderItemCompositionId") val orderItemCompositionId: Long,
    @SerializedName("satisfaction") val satisfaction: StoreReviewSatisfaction,
    @SerializedName("imageUrlList") val imageUrlList: List<String>,
    @SerializedName("content") val content: String,
)
