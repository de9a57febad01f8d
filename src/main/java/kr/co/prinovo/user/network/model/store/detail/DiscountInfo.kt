/*
 * Gson model for a discount summary: a label plus the maximum discount price and maximum rate as
 * integers.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class DiscountInfo(
    @SerializedName("label")
    val label: String,
    @SerializedName("maxDiscountPrice")
    val maxDiscountPrice: Int,
    @SerializedName("maxDiscountRate")
    val maxDiscountRate: Int,
)
