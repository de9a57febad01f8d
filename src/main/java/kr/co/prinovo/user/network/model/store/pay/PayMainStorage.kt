package kr.co.prinovo.user.network.model.store.pay

import dd.c_2

/**
 * Carries both originalPrice and price; mileageText is ready-made display text, not a number.
 */
data class PayMainStorage(
    @c_2("id") val id:Int,
    @c_2("originalPrice") val originalPrice:Int,
    @c_2("price") val price:Int,
    @c_2("quantity") val quantity:Int,
    @c_2("thumbnailUrl") val thumbnailUrl:String,
    @c_2("title") val title:String,
    @c_2("mileageText") val mileageText:String
)
