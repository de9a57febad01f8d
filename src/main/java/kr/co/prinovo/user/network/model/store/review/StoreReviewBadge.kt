/*
 * Gson model for a review badge image, giving its width, height and image URL.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewBadge(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
)
