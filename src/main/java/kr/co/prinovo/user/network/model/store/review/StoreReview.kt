/*
 * Gson model of one store review in a list: author nickname, optional satisfaction, badges, text,
 * image URLs and like and report state. Some JSON keys get other Kotlin names, such as reviewId to
 * id and accusationByMeYn to reportReviewByMe, so search by the SerializedName value.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReview(
    @SerializedName("reviewId")
    val id: Long,

    @SerializedName("satisfaction")
    val satisfaction: StoreReviewSatisfaction?,

    @SerializedName("nickname")
    val nickName: String,

    @SerializedName("statusChangedAt")
    val statusChangedAt: String,

    @SerializedName("badges")
    val badges: List<StoreReviewBadge>,

    @SerializedName("content")
    val content: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("imgUrlList")
    val imgUrlList: List<String>,

    @SerializedName("likeCount")
    val likeCount: Int,

    @SerializedName("likeYn")
    val likeYn: Boolean,

    @SerializedName("accusationByMeYn")
    val reportReviewByMe: Boolean,

    @SerializedName("myReviewYn")
    val myReviewYn: Boolean,
)
