/*
 * Gson model of one recommended item card that maps each JSON key to the property of the same
 * name; backgroundColor is the only nullable field.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class RecommendDisplay(
    @SerializedName("discountRate") val discountRate: Int,
    @SerializedName("id") val id: Long,
    @SerializedName("imgUrl") val imgUrl: String,
    @SerializedName("originalPrice") val originalPrice: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("title") val title: String,
    @SerializedName("backgroundColor")val backgroundColor: String?
)
