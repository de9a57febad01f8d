/*
 * One item inside a Container, with prices, discount rate and an optional review summary, decoded
 * from JSON by Gson.
 */
package kr.co.prinovo.user.network.model.store.home

import com.google.gson.annotations.SerializedName

/**
 * backgroundColor, imgUrl and review are nullable; the other fields are not.
 */
data class Display(
    @field:SerializedName("background_color") val backgroundColor: String?,
    @field:SerializedName("discount_rate") val discountRate: Int,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("img_url") val imgUrl: String?,
    @field:SerializedName("original_price") val originalPrice: Int,
    @field:SerializedName("price") val price: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("review") val review: DisplayReview?
)
