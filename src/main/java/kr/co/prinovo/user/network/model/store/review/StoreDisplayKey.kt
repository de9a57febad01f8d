/*
 * Gson model that wraps a single displayId and serves as the key of a NotCompletedReview.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreDisplayKey(
    @SerializedName("displayId")
    val displayId: Long
)
