package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * maxQuantity and minQuantity may be null, so any quantity range check must handle a missing
 * bound.
 */
data class Storage(
    @c_2("id")
    val id: Int,
    @c_2("title")
    val title: String,
    @c_2("thumbnailUrl")
    val thumbnailUrl: String?,
    @c_2("quantity")
    val quantity: Int,
    @c_2("maxQuantity")
    val maxQuantity: Int?,
    @c_2("minQuantity")
    val minQuantity: Int?,
    @c_2("displayId")
    val displayId: Long,
    @c_2("price")
    val price: Int,
    @c_2("originalPrice")
    val originalPrice: Int,
)
