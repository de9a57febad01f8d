package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * originalPrice and statusText may be null, but price and isDisabled are never null here.
 */
data class StorageResponse(

    @c_2("id")
    val id: Long,

    @c_2("packageId")
    val packageId: Long,

    @c_2("statusText")
    val statusText: String?,

    @c_2("title")
    val title: String,

    @c_2("description")
    val description: String,

    @c_2("price")
    val price: Int,

    @c_2("originalPrice")
    val originalPrice: Int?,

    @c_2("isDisabled")
    val isDisabled: Boolean

)
