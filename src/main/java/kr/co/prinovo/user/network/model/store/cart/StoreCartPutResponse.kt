package kr.co.prinovo.user.network.model.store.cart

import dd.c_2

/**
 * Carries the storage's quantity together with the recalculated cart price.
 */
data class StoreCartPutResponse(
    @c_2("storageId")
    val storageId: Int,
    @c_2("quantity")
    val quantity: Int,
    @c_2("price")
    val price: StoreCartPrice,
)
