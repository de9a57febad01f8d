package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * Pairs an id with a quantity; id is Long, matching StorageResponse.id.
 */
data class StoreAddToCartItemComposition(

    @c_2("id")
    val id: Long,

    @c_2("quantity")
    val quantity: Int

)
