/*
 * Gson model for one review's full detail as the server sends it. The date stays a raw string
 * until the mapper in StoreReviewDetailKt reformats it.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

/**
 * satisfaction, content and blockReason may be null. The Kotlin name blockReason reads the JSON
 * key blockedReason.
 */
data class StoreReviewDetail(
    @SerializedName("reviewId")
    val reviewId: Long,
    @SerializedName("displayImgUrl")
    val displayImgUrl: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("satisfaction")
    val satisfaction: StoreReviewSatisfaction?,
    @SerializedName("statusChangedAt") // yyyy-MM-dd HH:mm:ss
    val statusChangedAt: String,
    @SerializedName("badges")
    val badges: List<StoreReviewBadge>,
    @SerializedName("content")
    val content: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("imgUrlList")
    val imgUrlList: List<String>,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("likeYn")
    val likeYn: Boolean,
    @SerializedName("blockedReason")
    val blockReason: String?,
)
