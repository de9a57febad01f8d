/*
 * Gson model of a review submission reply, carrying orderCode and reviewId.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class StoreAddReviewResponse(
    @SerializedName("orderCode") val orderCode: String,
    @SerializedName("reviewId") val reviewId: Long
)
