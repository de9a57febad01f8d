/*
 * Gson model pairing a reason key with its display text.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewReason(
    @SerializedName("key")
    val key: String,
    @SerializedName("text")
    val text: String,
)
