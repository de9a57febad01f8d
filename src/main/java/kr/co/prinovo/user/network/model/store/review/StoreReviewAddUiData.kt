/*
 * Gson model for the add-review screen header: image URL, display name, description and an
 * optional satisfaction value.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewAddUiData(
    @SerializedName("displayImgUrl")
    val displayImgUrl: String,

    @SerializedName("displayName")
    val displayName: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("satisfaction")
    val satisfaction: StoreReviewSatisfaction?,
)
