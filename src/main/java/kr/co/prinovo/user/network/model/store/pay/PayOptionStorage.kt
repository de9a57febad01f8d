package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * Only id is required; the prices default to 0, and nothing here keeps price at or below
 * originalPrice.
 */
data class PayOptionStorage(
    @c_2("id") val id: Long,

    @c_2("packageId") val packageId: Long = 0,
    @c_2("originalPrice") val originalPrice: Int = 0,
    @c_2("price") val price: Int = 0,
    @c_2("description") val description: String = "",
    @c_2("title") val title: String = "",
    @c_2("thumbnailUrl") val thumbnailUrl: String = "",
    @c_2("mileageText") val mileageText: String = "",

    )
