package kr.co.prinovo.user.network.model.store.home

import X6.c_2

/**
 * Prices and discountRate are separate Ints, none derived from the others here; review may be
 * null.
 */
data class Display(
    @field:c_2("background_color") val backgroundColor: String?,
    @field:c_2("discount_rate") val discountRate: Int,
    @field:c_2("id") val id: Int,
    @field:c_2("img_url") val imgUrl: String?,
    @field:c_2("original_price") val originalPrice: Int,
    @field:c_2("price") val price: Int,
    @field:c_2("title") val title: String,
    @field:c_2("review") val review: DisplayReview?
)
