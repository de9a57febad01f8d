package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * Only id is required; a price of 0 cannot be told apart from an omitted price.
 */
data class PayExtraOptionStorage(
    @c_2("id") val id: Long,

    @c_2("packageId") val packageId: Long = 0,
    @c_2("title") val title: String = "",
    @c_2("description") val description: String = "",
    @c_2("originalPrice") val originalPrice: Int = 0,
    @c_2("price") val price: Int = 0,
    @c_2("mileageText") val mileageText: String = "",
)
