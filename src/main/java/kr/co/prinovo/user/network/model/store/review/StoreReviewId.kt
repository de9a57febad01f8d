/*
 * Gson model wrapping a single review id.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewId(
    @SerializedName("reviewId")
    val reviewId: Long,
)
