package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * backgroundColor is the only nullable field; prices and discountRate are whole-number Ints.
 */
data class RecommendDisplay(
    @c_2("discountRate") val discountRate: Int,
    @c_2("id") val id: Long,
    @c_2("imgUrl") val imgUrl: String,
    @c_2("originalPrice") val originalPrice: Int,
    @c_2("price") val price: Int,
    @c_2("title") val title: String,
    @c_2("backgroundColor")val backgroundColor: String?
)
