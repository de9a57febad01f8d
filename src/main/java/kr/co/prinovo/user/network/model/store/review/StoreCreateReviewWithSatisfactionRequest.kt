/*
 * Request body that pairs an order item composition with the satisfaction chosen for it,
 * serialized by Gson under these keys.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreCreateReviewWithSatisfactionRequest(
    @SerializedName("orderItemCompositionId")
    val orderItemCompositionId: Long,
    @SerializedName("satisfaction")
    val satisfaction: StoreReviewSatisfaction,
)
