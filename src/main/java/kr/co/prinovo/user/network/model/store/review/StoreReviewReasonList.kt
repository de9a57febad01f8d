/*
 * Gson model reading the reasons array into reasonList.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewReasonList(
    @SerializedName("reasons")
    val reasonList: List<StoreReviewReason>,
)
